/*
 * Relays Bundles between processes through a bound Service whose Messenger handles three message
 * kinds: register a client Messenger, unregister it, or send data. Sent data is copied to every
 * registered client and then handed to the in-process callback whose key matches the bundle's
 * "MESSENGER_UTILS" string. Callbacks sit in the static callbacks map and are shared across the
 * process, while clients are kept per service instance and keyed by the int each client puts in
 * arg1. Starting the service with an intent that carries extras sends those extras the same way as
 * a data message.
 */
package com.evnevio.projectcore.util.blankj;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @description 进程间交互
 */
public class MessengerUtils {

    /**
     * Keyed by the string that dispatchToCallback reads from the bundle; a key with no entry means
     * data for it is only broadcast.
     */
    public static ConcurrentHashMap<String, MessengerCallback> callbacks = new ConcurrentHashMap<>();

    static {
        new HashMap<>();
    }


    public interface MessengerCallback {
        void onMessage(Bundle bundle);
    }

    public static class ServerService extends Service {
        public static final int DEFAULT_WHAT = 0;

        /**
         * Keyed by msg.arg1, so registering the same arg1 again replaces the earlier Messenger
         * instead of adding a second one.
         */
        public final ConcurrentHashMap<Integer, Messenger> clients = new ConcurrentHashMap<>();
        @SuppressLint("HandlerLeak")
        public final Handler handler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                // 0 stores msg.replyTo under arg1, 1 removes arg1, and 2 copies the message to
                // every client before running the local callback; other values fall through to the
                // default Handler.
                switch (msg.what) {
                    case 0:
                        clients.put(msg.arg1, msg.replyTo);
                        break;
                    case 1:
                        clients.remove(msg.arg1);
                        break;
                    case 2:
                        broadcast(msg);
                        dispatchToCallback(msg);
                        break;
                    default:
                        super.handleMessage(msg);
                }
            }
        };
        /**
         * Its binder is what onBind returns, so every bound client sends to this handler.
         */
        public final Messenger messenger = new Messenger(handler);

        /**
         * Returns without effect when the bundle or its key string is missing, or when no callback
         * is registered for that key.
         */
        public final void dispatchToCallback(final Message msg) {
            Bundle data = msg.getData();
            if (data == null) return;
            String utilsCode = data.getString("MESSENGER_UTILS");
            if (utilsCode == null) return;
            MessengerCallback messengerCallback = callbacks.get(utilsCode);
            if (messengerCallback != null) {
                messengerCallback.onMessage(data);
            }
        }

        public final void broadcast(final Message msg) {
            for (Messenger messenger : clients.values()) {
                if (messenger != null) {
                    try {
                        // Message.obtain(msg) gives each client its own copy, because a Message
                        // handed to send cannot be reused; a RemoteException is printed and the
                        // loop goes on to the remaining clients, leaving that client registered.
                        messenger.send(Message.obtain(msg));
                    } catch (final RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Nullable
        @Override
        public IBinder onBind(final Intent intent) {
            return messenger.getBinder();
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // START_NOT_STICKY on every path means the system does not recreate the service just
            // to redeliver a start.
            if (intent == null) return START_NOT_STICKY;
            Bundle extras = intent.getExtras();
            if (extras == null) return START_NOT_STICKY;
            // Building a what-2 message with this service's messenger as replyTo makes intent
            // extras look to clients exactly like data a client sent.
            Message msg = Message.obtain(handler, 2);
            msg.replyTo = messenger;
            msg.setData(extras);
            broadcast(msg);
            dispatchToCallback(msg);
            return START_NOT_STICKY;
        }
    }
}
