/*
 * Shows an agreement or rules page in a WebView, or a no-network panel with a retry button when
 * offline. onCreate sets the title from the "type" extra, wires the back and retry listeners, and
 * colours the WebView for night mode. It then creates the AgreementApi and calls loadContent.
 * loadContent checks connectivity, switches between the WebView and the panel, and requests the
 * agreement with a CommunityCallback; RefreshClickListener calls it again on each retry.
 */
package com.velvora.ielts.module_set;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.baselib.util.ToastUtils;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.download.AgreementApi;
import com.velvora.baselib.util.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.umeng.analytics.MobclickAgent;

@ContentView(R.layout.activity_community_norm_layout)
public class CommunitynormActivity extends BaseFragmentActivity {

    private int type;
    LinearLayout noNetworkLayout;
    private Button retryButton;

    WebView webView;

    private AgreementApi dataLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
        Intent intent = getIntent();
        // Type 0, which is also the default when the extra is missing, selects the account
        // agreement title; any other value selects the norm title.
        type = intent.getIntExtra("type", 0);

        findViewById(R.id.iv_back).setOnClickListener(new CloseClickListener(this));
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        if (this.type == 0) {
        	titleView.setText(R.string.account_agreement);
        }else {
        	titleView.setText(R.string.norm_content);
		}
        noNetworkLayout = (LinearLayout) findViewById(R.id.layout_no_network);
        retryButton = (Button) findViewById(R.id.btn_retry);

        retryButton.setOnClickListener(new RefreshClickListener(this));

        webView = (WebView) findViewById(R.id.activity_user_agreement_wv);
        if(AppPrefs.getInstance().isNight()){
            // Night mode gets a fixed dark background, otherwise white.
            webView.setBackgroundColor(Color.rgb(41, 44, 55));
        } else {
            webView.setBackgroundColor(Color.WHITE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        // Must be created before loadContent, which uses it to request the agreement.
        this.dataLoader = new AgreementApi(this);
        loadContent();
    }

    public void onClickEvent(View view) {

    }

    /**
     * Package-visible so that RefreshClickListener can call it. It may run many times, and each
     * run resets both views' visibility and, when online, sends a new request.
     */
    final void loadContent() {
        if (NetworkUtils.isNetworkConnected(this)) {
            this.webView.setVisibility(View.VISIBLE);
            this.noNetworkLayout.setVisibility(View.GONE);
            if (!NetworkUtils.isNetworkConnected(this)) {
                ToastUtils.show(this,R.string.no_network_message);
            } else {
                this.dataLoader.getAgreement(new CommunityCallback(this, this));
            }
        }else{
            this.webView.setVisibility(View.GONE);
            this.noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Umeng stats
        MobclickAgent.onPageStart("page_setting");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng stats
        MobclickAgent.onPageEnd("page_setting");
    }
}
