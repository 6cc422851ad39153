/*
 * Covers secondary account pages: the in-app browser's payment return, notices, feedback, playback
 * recordings and about-us. open builds each page directly after obtaining the test server. Each
 * test then drives the page and checks both the screen and the rows the server stored. The class
 * subscribes to EventBus only in the payment test, collecting each MessageEvent's text, and @After
 * unregisters it before signing out.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valtedor.fortune.activity.AbutUsActivity;
import com.valtedor.fortune.activity.AddPlatBackActivity;
import com.valtedor.fortune.activity.AppMessageListActivity;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.activity.FedBackActivity;
import com.valtedor.fortune.activity.PlatBackActivity;
import com.valtedor.fortune.activity.suce.userorder.SuCeUserOrderActivity;
import com.valtedor.fortune.server.ServerState;
import com.tencent.qcloud.tuicore.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.valtedor.fortune.util.video.VideoSelectActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** In-app browser with the web-pay return, system notices, feedback, playback records, about us. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {
    /**
     * Texts of the MessageEvents received while registered, in arrival order; JUnit makes a new
     * instance for each test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * EventBus subscriber, active only between the register call in the payment test and the
     * unregister in signOut.
     */
    @Subscribe
    public void on(MessageEvent event) {
        events.add(event.getMessage());
    }

    @After
    public void signOut() {
        EventBus.getDefault().unregister(this);
        AppRule.signOut();
    }

    /**
     * Calls AppRule.server() before building, then creates and sets up the activity from an
     * explicit Intent with no extras.
     */
    private static <T extends Activity> T open(Class<T> type) {
        AppRule.server();
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /**
     * Measures and lays out the list at 1080x1920 so its view holders exist; measure(0, 0) passes
     * UNSPECIFIED specs. Polls call it on every check so newly added items get laid out too.
     */
    private static RecyclerView list(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aWebPayReturnClosesTheBrowserOnlyOnceTheServerHasThePaymentPaid() {
        AppRule.signIn("13800000001", "user123");
        EventBus.getDefault().register(this);
        JsonObject pay = new JsonObject();
        pay.addProperty("payStatus", "UNPAID");
        // Seeds an UNPAID webPayments row; insert assigns the paymentId, which goes into the
        // return URL together with PayerID P77.
        String id = ServerState.str(AppRule.server().state().insert("webPayments", "paymentId", pay), "paymentId");
        String back = "https://web.fortune.example/prod-api/api/pay/webReturn?paymentId=" + id + "&PayerID=P77";
        Activity from = open(AbutUsActivity.class);
        BrowserActivity.start(from, back);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, AccountUi.next()).setup().get();
        WebView web = browser.findViewById(R.id.wv_browser_view);
        // onPageFinished is called by hand on the WebView's client with the return URL. The first
        // call must reach pay/webReturn while the row is still UNPAID, so the browser stays open
        // and no success event arrives.
        shadowOf(web).getWebViewClient().onPageFinished(web, back);
        assertTrue(AppRule.await(() -> AppRule.server().requests().contains("GET pay/webReturn")));
        AccountUi.settle();
        assertFalse(browser.isFinishing());
        assertFalse(events.contains("支付成功"));

        pay.addProperty("payStatus", "PAID"); // paid by the test alone: web pay is billing and never pays here
        // The test relies on the server holding this same JsonObject: it flips payStatus on it and
        // reads payerId from it below. The second page-finish must close the browser and post the
        // event.
        shadowOf(web).getWebViewClient().onPageFinished(web, back);
        assertTrue(AppRule.await(browser::isFinishing));
        assertTrue(events.contains("支付成功"));
        assertEquals("P77", ServerState.str(pay, "payerId"));
    }

    @Test
    public void noticesListTheMembersNoticesAndRouteToTheirOrderList() {
        AppRule.signIn("13800000001", "user123");
        // MainActivity is built and set up before the notice list; only its side effects are used.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppMessageListActivity notices = open(AppMessageListActivity.class);
        int mine = AppRule.server().state().count("notifications", n -> "1001".equals(ServerState.str(n, "memberId")));
        // The list must show exactly as many notices as there are notifications rows for member
        // 1001.
        assertTrue(AppRule.await(() -> list(notices, R.id.recyclerView).getAdapter().getItemCount() == mine));

        // A second notice screen, built with consultType 3 and isTeacher N, must start the user's
        // order list straight away.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), AppMessageListActivity.class)
                .putExtra("consultType", "3").putExtra("isTeacher", "N");
        Robolectric.buildActivity(AppMessageListActivity.class, push).setup();
        assertEquals(SuCeUserOrderActivity.class.getName(), AccountUi.next().getComponent().getClassName());
    }

    @Test
    public void feedbackIsRefusedWithoutTextAndKeptWithItsTags() {
        AppRule.signIn("13800000001", "user123");
        FedBackActivity feedback = open(FedBackActivity.class);
        RecyclerView[] tags = new RecyclerView[1];
        // Polls until the tag list holds three tags, keeping it in tags[0] for the click below.
        // layOut then lets AppRule.seen check the picture grid's first cell, the add-picture
        // button.
        assertTrue(AppRule.await(() -> (tags[0] = list(feedback, R.id.biaoqian_recycler)).getAdapter().getItemCount() == 3));
        AppRule.layOut(feedback);
        assertTrue(AppRule.seen(list(feedback, R.id.picture_recycler).getChildAt(0).findViewById(R.id.cons_add_picture)));
        // Tag 1 is chosen and submit is tapped with no text. The feedback/add request is still
        // logged, but the page must not finish. With text and a phone it finishes, and the row
        // found by feedbackContact carries the chosen tag's type.
        tags[0].findViewHolderForAdapterPosition(1).itemView.performClick();
        feedback.findViewById(R.id.btComit).performClick();
        assertTrue(AppRule.await(() -> AppRule.server().requests().contains("POST feedback/add")));
        assertFalse(feedback.isFinishing());

        AccountUi.type(feedback.findViewById(R.id.evfeedbackContent), "咨询结束后希望能再看回复");
        AccountUi.type(feedback.findViewById(R.id.edPhone), "13800000001");
        feedback.findViewById(R.id.btComit).performClick();
        assertTrue(AppRule.await(feedback::isFinishing));
        JsonObject kept = AppRule.server().state().find("feedbacks", "feedbackContact", "13800000001");
        assertNotNull(kept);
        assertEquals("体验问题", ServerState.str(kept, "feedbackType"));
    }

    @Test
    public void aRecordingIsUploadedSavedListedAndOpened() throws Exception {
        AppRule.signIn("13800000001", "user123");
        PlatBackActivity records = open(PlatBackActivity.class);
        // The list starts with one recording from the seed data.
        assertTrue(AppRule.await(() -> list(records, R.id.recyclerView).getAdapter().getItemCount() == 1));

        AddPlatBackActivity add = open(AddPlatBackActivity.class);
        // Saving before any video is chosen must not send screenrecord/add.
        add.findViewById(R.id.addSave).performClick();
        AccountUi.settle();
        assertFalse(AppRule.server().requests().contains("POST screenrecord/add"));
        // The permissions are granted before iv_1 is tapped, and the tap's activity-for-result
        // Intent is then read as the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        add.findViewById(R.id.iv_1).performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "review.mp4");
        // Writes eight bytes to a cache file. The VideoBean passed back in videoList carries the
        // file's path with 60_000 and 8.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ArrayList<VideoSelectActivity.VideoBean> picked = new ArrayList<>();
        picked.add(new VideoSelectActivity.VideoBean(video.getPath(), 60_000, 8));
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("videoList", picked));
        // The upload must create an ossFiles row for review.mp4 and close the latest dialog. After
        // saving, exactly one screenRecords row has ossUrl equal to the server URL plus
        // /app-bucket/review.mp4.
        String url = AppRule.server().url() + "/app-bucket/review.mp4";
        assertTrue(AppRule.await(() -> AppRule.server().state().find("ossFiles", "objectKey", "review.mp4") != null
                && !ShadowDialog.getLatestDialog().isShowing()));
        add.findViewById(R.id.addSave).performClick();
        assertTrue(AppRule.await(add::isFinishing));
        assertEquals(1, AppRule.server().state().count("screenRecords", r -> url.equals(ServerState.str(r, "ossUrl"))));

        // Reopened, the list has two rows. Tapping the first must open BrowserActivity with the
        // uploaded file's URL as its url extra, so the new record is listed first.
        PlatBackActivity again = open(PlatBackActivity.class);
        assertTrue(AppRule.await(() -> list(again, R.id.recyclerView).getAdapter().getItemCount() == 2));
        list(again, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent browse = AccountUi.next();
        assertEquals(BrowserActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(url, browse.getStringExtra("url"));
    }

    @Test
    public void aboutUsShowsTheCompanyFromTheServer() {
        AbutUsActivity about = open(AbutUsActivity.class);
        // The expected text is appSetting's companyInfo from server state; the page's tv_arguments
        // link must open BrowserActivity.
        String company = ServerState.str(AppRule.server().state().object("appSetting"), "companyInfo");
        assertTrue(AppRule.await(() -> company.equals(((TextView) about.findViewById(R.id.tvCompanyInfo)).getText().toString())));
        about.findViewById(R.id.tv_arguments).performClick();
        assertEquals(BrowserActivity.class.getName(), AccountUi.next().getComponent().getClassName());
    }
}
