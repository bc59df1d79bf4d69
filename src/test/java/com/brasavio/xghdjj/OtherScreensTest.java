/*
 * Covers the screens reached from the settings tab: the feedback checks and submission, the about
 * page's labels, the share page's QR code and the policy pages. One policy page opens from the
 * purchase screen. fromSettings opens home, taps the given row in the settings tab and returns the
 * activity that tap started.
 */
package com.brasavio.xghdjj;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.brasavio.net.CacheUtils;
import com.brasavio.net.InterfaceManager.LoginInterface;
import com.brasavio.xghdjj.ui.activity.BuyVipActivity;
import com.brasavio.xghdjj.ui.activity.HomeActivity;
import com.brasavio.xghdjj.ui.activity.OptionActivity;
import com.elvitor.wordmap.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OtherScreensTest extends AppTestBase {

    /** Home's settings tab → the row → the screen it starts. */
    private Activity fromSettings(int row) {
        HomeActivity home = open(HomeActivity.class);
        click(SettingsTest.settings(home), row);
        return openNext(home);
    }

    @Test
    public void feedbackNeedsText() {
        Activity option = fromSettings(R.id.optionLayout);
        assertTrue(option instanceof OptionActivity);
        // An empty submission leaves the prompt text in the view tree instead of sending.
        click(option.getWindow().getDecorView(), R.id.btCommit);
        assertTrue(texts(option.getWindow().getDecorView()).contains("请输入反馈内容"));
        ((EditText) option.findViewById(R.id.etContent)).setText("很好用");
        click(option.getWindow().getDecorView(), R.id.btCommit);
        // With text entered a dialog shows; two seconds on the main looper's clock bring the
        // thanks toast and close the screen.
        assertTrue(latestDialog().isShowing());
        shadowOf(option.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("提交成功，谢谢您的反馈！", ShadowToast.getTextOfLatestToast());
        assertTrue(option.isFinishing());
    }

    @Test
    public void aboutShowsManifestValues() {
        Activity about = fromSettings(R.id.aboutLayout);
        assertEquals("街景地图", text(about, R.id.tvAppName));
        assertEquals("客服QQ：10000", text(about, R.id.tvQq));
        assertEquals("APP备案号：ICP备00000000号", text(about, R.id.tvAppNo));
    }

    @Test
    public void shareShowsDownloadQrCode() throws Exception {
        // Loads the configs first and waits for app_download_url, so the value is present before
        // the share screen opens.
        LoginInterface.loadConfigs();
        waitFor(() -> !CacheUtils.getLoginData().getConfig("app_download_url", "").isEmpty());
        Activity share = fromSettings(R.id.shareLayout);
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        // Copies the QR bitmap's ARGB pixels row by row, with stride equal to the width, into the
        // luminance source ZXing decodes; the decoded text must equal the configured download
        // address.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(CacheUtils.getLoginData().getConfig("app_download_url", ""), new QRCodeReader().decode(image).getText());
    }

    @Test
    public void policyPagesShowTheirTitles() {
        HomeActivity home = open(HomeActivity.class);
        View tab = SettingsTest.settings(home);
        // Each policy row starts a page with its own title, and the purchase screen's policy link
        // starts a third.
        click(tab, R.id.termsLayout);
        assertEquals("用户协议", text(openNext(home), R.id.tvTitle));
        click(tab, R.id.recommendPolicyLayout);
        assertEquals("隐私政策", text(openNext(home), R.id.tvTitle));
        Activity buy = open(BuyVipActivity.class);
        click(buy.getWindow().getDecorView(), R.id.tvPolicy);
        assertEquals("会员服务协议", text(openNext(buy), R.id.tvTitle));
    }
}
