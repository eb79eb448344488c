package com.evnevio.baby.photoalbummodule;

import java.lang.reflect.Field;

import app.analytics.helper.UserSession;
import app.baby.api.BabyHttpClient;
import app.baby.api.BabyRepository;

/** Drops the HTTP client, repository and session that an earlier test made (they keep its server and providers). */
public final class FeatureReset {
    public static void clear() throws Exception {
        for (Class<?> type : new Class<?>[]{BabyHttpClient.class, BabyRepository.class, UserSession.class}) {
            Field instance = type.getDeclaredField(type == UserSession.class ? "INSTANCE" : "instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }
}
