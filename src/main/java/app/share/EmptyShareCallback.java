/*
 * No-op ShareListener, shared as a singleton, that ignores every share destination it is told
 * about.
 */
package app.share;

import app.share.dialog.ShareOptionsDialog;

public final class EmptyShareCallback implements ShareOptionsDialog.ShareListener {

    public static final EmptyShareCallback INSTANCE = new EmptyShareCallback();

    @Override
    public final void onShared(int shareWhere) {
    }
}
