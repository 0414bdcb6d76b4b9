/*
 * Shows a QR code that carries a random login key, then waits on a websocket for a login bound to
 * that key. init wires up the views and the refresh button, then calls startLogin. Each startLogin
 * run resets the timeout flag, cancels the pending timeout, makes a new key and QR image,
 * reconnects the shared RealtimeClient with a LoginSocketListener and posts the timeout again.
 * onDestroy drops every pending handler callback and disconnects the client, so no socket or timer
 * outlives the screen.
 */
package com.github.tvbox.osc.ui.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.base.ActivityRunnable;
import androidx.base.LoginCallback;
import androidx.base.LoginSocketListener;
import androidx.base.QRCodeUtils;
import androidx.base.RealtimeClient;
import androidx.base.RefreshClickListener;

import com.jaldetra.tvbox.osc.tk.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.orhanobut.hawk.Hawk;

import java.util.UUID;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Request;

public class LoginActivity extends BaseActivity {
    /**
     * Main-looper handler that carries the timeout post; both startLogin and onDestroy clear it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ActivityRunnable timeoutRunnable = new ActivityRunnable(this, 4);
    public ImageView qrCodeView;
    public TextView statusView;
    public String loginKey;
    /**
     * Cleared at the start of every login attempt.
     */
    public boolean isTimedOut = false;

    @Override // com.github.tvbox.osc.base.BaseActivity
    public final int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override // com.github.tvbox.osc.base.BaseActivity
    public final void init() {
        this.qrCodeView = findViewById(R.id.ivQRCode);
        this.statusView = findViewById(R.id.tvStatus);

        findViewById(R.id.tvRefresh).setOnClickListener(new RefreshClickListener(this));

        startLogin();
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        // finishAffinity closes this activity and those below it in the same task, so back leaves
        // the app instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override // com.github.tvbox.osc.base.BaseActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
        RealtimeClient.getInstance().disconnect();
    }

    public final void startLogin() {
        this.isTimedOut = false;
        // Cancels the timeout from an earlier attempt, so only the newest attempt can expire.
        this.handler.removeCallbacks(this.timeoutRunnable);

        this.loginKey = "login_" + UUID.randomUUID().toString();

        // 300 mm converted to pixels for the current screen gives a square QR bitmap.
        int size = AutoSizeUtils.mm2px(this, 300.0f);
        Bitmap bitmap = QRCodeUtils.createBitmap(this.loginKey, size, size, 4);
        this.qrCodeView.setImageBitmap(bitmap);

        this.statusView.setText(R.string.login_hint);

        // Open a realtime websocket that waits for the login bound to this key.
        RealtimeClient client = RealtimeClient.getInstance();
        // The client is a shared singleton; disconnecting first closes any socket from a previous
        // attempt before webSocket is replaced.
        client.disconnect();
        String url = Hawk.get("supabase_url", "http://203.0.113.10:8000").replace("http://", "ws://")
                + "/realtime/v1/websocket?apikey=YOUR_SUPABASE_ANON_KEY&vsn=1.0.0";
        Request request = new Request.Builder().url(url).build();
        LoginSocketListener listener = new LoginSocketListener(client, this.loginKey, new LoginCallback(this));
        client.webSocket = client.httpClient.newWebSocket(request, listener);
        // 300 * 1000 ms is five minutes, posted on the same handler that startLogin and onDestroy
        // clear.
        this.handler.postDelayed(this.timeoutRunnable, 300 * 1000);
    }
}
