/*
 * Prepares Google sign-in for one activity. It builds a GoogleSignInClient that requests an ID
 * token for the app's web client ID, and it keeps a FirebaseAuth handle that GoogleSignInCallback
 * reads once Firebase sign-in completes.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.evnevio.bady.user.entry.ThirdLoginBean;

import app.common.AppContextHolder;

public class GoogleLoginHelper {

    public GoogleSignInClient signInClient;
    public GoogleSignInOptions signInOptions;
    public FirebaseAuth firebaseAuth;
    public Context context;
    public Activity activity;
    public GoogleLoginListener listener;

    public GoogleLoginHelper(Activity activity) {
        super();
        this.activity = activity;
        //获取配置，获取webClientId字符串ID
        String webClientId = AppContextHolder.appContext.getResources().getString(
                AppContextHolder.appContext.getResources().
                        getIdentifier("default_web_client_id", "string", AppContextHolder.appContext.getPackageName()));
        // The base context is used for the client, so the client is built once per helper from the
        // activity given at construction.
        context = this.activity.getBaseContext();
        // The ID token requested here is tied to webClientId. If the resource named
        // default_web_client_id is absent, getIdentifier returns 0, and the getString call above
        // throws before this line is reached.
        signInOptions = new GoogleSignInOptions.
                Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(webClientId)
                .requestEmail()
                .requestId()
                .requestProfile()
                .build();
        //创建登录客户端实例
        signInClient = GoogleSignIn.getClient(context, signInOptions);
        //创建 firebase实例
        firebaseAuth = FirebaseAuth.getInstance();
    }

    /**
     * Implemented by the caller and set on the listener field; GoogleSignInCallback null-checks it
     * before each call.
     */
    public interface GoogleLoginListener {
        void onLoginSuccess2(@NonNull ThirdLoginBean bean);

        void onLoginError2();
    }

}
