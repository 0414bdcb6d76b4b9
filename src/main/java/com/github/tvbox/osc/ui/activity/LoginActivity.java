package com.github.tvbox.osc.ui.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.base.dh0;
import androidx.base.e5;
import androidx.base.eh0;
import androidx.base.ku0;
import androidx.base.q81;
import androidx.base.s81;

import com.jaldetra.tvbox.osc.tk.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.orhanobut.hawk.Hawk;

import java.util.UUID;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Request;

public class LoginActivity extends BaseActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final e5 timeoutRunnable = new e5(this, 4);
    public ImageView qrCodeView;
    public TextView statusView;
    public String loginKey;
    public boolean isTimedOut = false;

    @Override // com.github.tvbox.osc.base.BaseActivity
    public final int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override // com.github.tvbox.osc.base.BaseActivity
    public final void init() {
        this.qrCodeView = findViewById(R.id.ivQRCode);
        this.statusView = findViewById(R.id.tvStatus);

        findViewById(R.id.tvRefresh).setOnClickListener(new dh0(this));

        startLogin();
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        finishAffinity();
    }

    @Override // com.github.tvbox.osc.base.BaseActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
        s81.a().c();
    }

    public final void startLogin() {
        this.isTimedOut = false;
        this.handler.removeCallbacks(this.timeoutRunnable);

        this.loginKey = "login_" + UUID.randomUUID().toString();

        int size = AutoSizeUtils.mm2px(this, 300.0f);
        Bitmap bitmap = ku0.a(this.loginKey, size, size, 4);
        this.qrCodeView.setImageBitmap(bitmap);

        this.statusView.setText(R.string.login_hint);

        // Open a realtime websocket that waits for the login bound to this key.
        s81 client = s81.a();
        client.c();
        String url = Hawk.get("supabase_url", "http://203.0.113.10:8000").replace("http://", "ws://")
                + "/realtime/v1/websocket?apikey=YOUR_SUPABASE_ANON_KEY&vsn=1.0.0";
        Request request = new Request.Builder().url(url).build();
        q81 listener = new q81(client, this.loginKey, new eh0(this));
        client.d = client.a.newWebSocket(request, listener);
        this.handler.postDelayed(this.timeoutRunnable, 300 * 1000);
    }
}
