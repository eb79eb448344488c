/*
 * Runnable that shows a long toast naming the path and group of a postcard that matched no route;
 * RouterCore posts it through the config when debuggable is set.
 */
package app.router.core;

import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;

import app.util.StringUtils;

public class NoRouteToast implements Runnable{
    public final Postcard postcard;

    @Override
    public void run() {
        Toast.makeText(RouterConfig.context, StringUtils.builderOf("There's no route matched!\n Path = [").append(postcard.getPath()).append("]" + "\n Group = [").append(postcard.getGroup()).append("]").toString(), 1).show();
    }


    public NoRouteToast(RouterConfig config, Postcard postcard) {
        this.postcard = postcard;
    }
}
