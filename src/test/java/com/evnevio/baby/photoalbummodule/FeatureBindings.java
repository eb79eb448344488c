package com.evnevio.baby.photoalbummodule;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import app.analytics.helper.UserSession;
import app.baby.api.BabyHttpClient;
import app.baby.api.BabyRepository;
import app.photoalbum.databinding.BabyInfoBindingImpl;
import app.photoalbum.databinding.ContentTextBindingImpl;
import app.photoalbum.databinding.EditTextConfirmBindingImpl;
import app.photoalbum.databinding.RelationSettingBinding;
import app.photoalbum.databinding.RelationshipBindingImpl;
import app.photoalbum.databinding.TwoLabelBindingImpl;
import app.photoalbum.databinding.GrowthAddBinding;
import app.photoalbum.databinding.InviteBindingImpl;
import app.photoalbum.databinding.VerifyCodeBindingImpl;
import app.photoalbum.databinding.GrowthEditConfirmBinding;
import app.photoalbum.databinding.GrowthRecyclerBinding;

/**
 * Until the album module's mapper (which lists the feature screens' bindings too) joins the build,
 * the feature layouts are bound through this test-only mapper, added to the merged one. install()
 * also drops the HTTP client and repository that an earlier test made.
 */
public final class FeatureBindings extends DataBinderMapper {
    public static void install() throws Exception {
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new FeatureBindings());
        // The HTTP client and repository keep the server address and providers of an earlier test.
        for (Class<?> type : new Class<?>[]{BabyHttpClient.class, BabyRepository.class, UserSession.class}) {
            Field instance = type.getDeclaredField(type == UserSession.class ? "INSTANCE" : "instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.photo_activity_growth_layout) {
            return new GrowthRecyclerBinding(component, view);
        } else if (layoutId == R.layout.photo_view_growth_edit_layout) {
            return new GrowthAddBinding(component, view);
        } else if (layoutId == R.layout.photo_activity_growth_edit_layout) {
            return new GrowthEditConfirmBinding(component, view);
        } else if (layoutId == R.layout.photo_item_growth_layout) {
            return new ContentTextBindingImpl(component, view);
        } else if (layoutId == R.layout.photo_activity_family_members_layout) {
            return new BabyInfoBindingImpl(component, view);
        } else if (layoutId == R.layout.photo_item_family_members_item_layout) {
            return new RelationshipBindingImpl(component, view);
        } else if (layoutId == R.layout.photo_dialog_change_relation_layout) {
            return new RelationSettingBinding(component, view);
        } else if (layoutId == R.layout.photo_view_share_invite_code_expand_layout) {
            return new TwoLabelBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_custom_relationship_layout) {
            return new EditTextConfirmBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_like_app_layout) {
            return new VerifyCodeBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_invite_family_layout) {
            return new InviteBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        try {
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
