/*
 * Callback given to one interceptor in a chain. onContinue counts the latch down once, then starts
 * the interceptor at the next index with the returned postcard. onInterrupt stores the exception
 * message as the postcard's tag and drains the latch to zero, so nothing is left waiting on the
 * remaining count.
 */
package app.router.warehouse;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

import app.router.interceptor.InterceptorLatch;

public final class InterceptorCallbackImpl implements InterceptorCallback {
    public final InterceptorLatch latch;
    public final int index;
    public final Postcard postcard;

    @Override
    public void onContinue(Postcard response) {
        latch.countDown();
        InterceptorServiceImpl.U(index + 1, latch, response);
    }

    public InterceptorCallbackImpl(InterceptorLatch latch, int index, Postcard postcard) {
        this.latch = latch;
        this.index = index;
        this.postcard = postcard;
    }

    @Override
    public void onInterrupt(Throwable exception) {
        postcard.setTag(exception.getMessage());
        // Release the latch completely so the waiting thread stops.
        while (latch.getCount() > 0L) {
            latch.countDown();
        }
    }
}
