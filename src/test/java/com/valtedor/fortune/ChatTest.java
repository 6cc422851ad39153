/*
 * Drives the Messages tab, the IM conversation list, one-to-one chat, goods cards and offline-push
 * taps under Robolectric, checking what the screens show against the server's state tables and im/
 * calls. Tests sign in through AppRule, and imSignIn adds the IM login. The other party acts only
 * through server calls (sig, send, conversations) and never through a screen. Chat activities
 * opened through openChat are recorded so that @After can destroy them before signing out of IM
 * and the app. rows lays a list out at a fixed size so that its view holders exist, and most list
 * checks go through it.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valtedor.fortune.activity.ImActivity;
import com.valtedor.fortune.activity.shaop.GoodsNewActivity;
import com.valtedor.fortune.fragment.Fragment3;
import com.valtedor.fortune.fragment.fragment3.GermanyOrderImFragment;
import com.valtedor.fortune.fragment.fragment3.UserSuceMeageFragment;
import com.valtedor.fortune.server.Req;
import com.valtedor.fortune.server.ServerState;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.GoodsModel;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Messages tab, the conversation list and the one-to-one chat over the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** Chat screens opened by a test; closed after it, as their listeners would otherwise go on reading. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void signOut() {
        for (ActivityController<?> c : opened) {
            // Chats are destroyed first, while still signed in, and only then are IM and the app
            // signed out.
            c.destroy();
        }
        TUILogin.logout(null);
        AppRule.signOut();
    }

    private TUIC2CChatActivity openChat(Intent intent) {
        ActivityController<TUIC2CChatActivity> c = Robolectric.buildActivity(TUIC2CChatActivity.class, intent).setup();
        // Recorded here so that @After destroys this chat even if the test fails.
        opened.add(c);
        return c.get();
    }

    @Test
    public void anOrderOnTheMessagesTabOpensTheChatWithItsTeacher() {
        AppRule.signIn("13800000001", "user123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ll_publish tab button opens the Messages tab, which is Fragment3.
        main.findViewById(R.id.ll_publish).performClick();
        assertTrue(AppRule.await(() -> AppRule.shownTab(main) instanceof Fragment3));
        // The first child page of the tab is expected to be the order list of
        // UserSuceMeageFragment.
        Fragment page = AppRule.shownTab(main).getChildFragmentManager().getFragments().get(0);
        assertTrue(page instanceof UserSuceMeageFragment);
        RecyclerView orders = page.getView().findViewById(R.id.recycler);
        assertTrue(AppRule.await(() -> rows(orders) > 0));
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The extra named ext carries the tapped order as JSON, and the chat opens with the
        // order's teacher as chatId.
        Intent chat = nextStarted(TUIC2CChatActivity.class);
        com.alibaba.fastjson.JSONObject order = JSON.parseObject(chat.getStringExtra("ext"));
        assertEquals("3", order.getString("consultType"));
        assertEquals(order.getString("teacherId"), chat.getStringExtra("chatId"));
    }

    @Test
    public void aPaymentWhileTheMessagesTabResumesListsEachOrderOnce() {
        AppRule.signIn("13800000001", "user123");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.ll_publish).performClick();
        assertTrue(AppRule.await(() -> AppRule.shownTab(c.get()) instanceof Fragment3));
        // The third child page of the tab is GermanyOrderImFragment, whose list holds exactly one
        // order for this member.
        GermanyOrderImFragment page = (GermanyOrderImFragment) AppRule.shownTab(c.get()).getChildFragmentManager().getFragments().get(2);
        RecyclerView orders = page.getView().findViewById(R.id.recycler);
        assertTrue(AppRule.await(() -> rows(orders) == 1));
        // Resuming the activity and then reporting a payment could each reload the list. The count
        // of 1 afterwards shows that the reloads do not add the order twice.
        c.pause().resume();
        page.payWxSuccess();
        AccountUi.settle();
        assertEquals(1, rows(orders));
    }

    @Test
    public void signedOutTheMessagesTabListsNoOrders() {
        AppRule.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_publish).performClick();
        assertTrue(AppRule.await(() -> AppRule.shownTab(main) instanceof Fragment3));
        List<Fragment> pages = AppRule.shownTab(main).getChildFragmentManager().getFragments();
        // Signed out, the tab still builds all three pages, and each page must show its adapter's
        // empty view.
        assertEquals(3, pages.size());
        for (Fragment page : pages) {
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> orders = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                    ((RecyclerView) page.getView().findViewById(R.id.recycler)).getAdapter();
            // The page class name is the assertion message, so a failure names the page that did
            // not become empty.
            assertTrue(page.getClass().getSimpleName(), AppRule.await(() -> orders.getEmptyViewCount() == 1));
        }
    }

    @Test
    public void aMessageShowsUnreadInTheTabListAndChatAndTheReplyReachesTheSender() {
        String teacherSig = sig("13800000002", "teacher123");
        imSignIn("13800000001", "user123");
        // The teacher sends before any screen exists, so the unread count has to come from IM
        // state and not from a live listener.
        send("1002", teacherSig, "1001", "您好，明天下午有空吗？");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.tvNumber);
        // tvNumber is the unread badge on the main screen: one message from one sender gives "1".
        assertTrue(AppRule.await(() -> "1".equals(badge.getText().toString())));
        main.findViewById(R.id.ll_publish).performClick();
        assertTrue(AppRule.await(() -> AppRule.shownTab(main) instanceof Fragment3));
        assertEquals("1", ((TextView) AppRule.shownTab(main).getView().findViewById(R.id.tvNewMsg)).getText().toString());
        // Counts this member's notifications whose read flag is anything but "Y". The tab's system
        // badge must show the same number.
        int notices = AppRule.server().state().count("notifications", n -> "1001".equals(ServerState.str(n, "memberId"))
                && !"Y".equals(ServerState.str(n, "notificationsReadFlag")));
        TextView noticeBadge = AppRule.shownTab(main).getView().findViewById(R.id.tvNewMsgXiTong);
        // notices > 0 keeps the check from passing trivially against an empty or zero badge.
        assertTrue(notices > 0 && AppRule.await(() -> String.valueOf(notices).equals(noticeBadge.getText().toString())));
        AppRule.shownTab(main).getView().findViewById(R.id.ll_zaixian).performClick();
        // The conversation list activity is built from the intent the tap started, since
        // Robolectric records starts without running them.
        ImActivity im = Robolectric.buildActivity(ImActivity.class, nextStarted(ImActivity.class)).setup().get();
        RecyclerView list = im.findViewById(R.id.recyclerView);
        assertTrue(AppRule.await(() -> rows(list) == 1));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("李明德", ((TextView) row.findViewById(R.id.conversation_title)).getText().toString());
        TextView unread = row.findViewById(R.id.conversation_unread);
        assertEquals("1", unread.getText().toString());
        // layOut gives the views real sizes; before it, width and height are 0 and the size check
        // could not hold.
        AppRule.layOut(im); // the count is drawn on a circle (of the row badge's smaller side) that holds a line of text
        assertTrue(Math.min(unread.getWidth(), unread.getHeight()) >= unread.getLineHeight());
        assertEquals("您好，明天下午有空吗？", ((TextView) row.findViewById(R.id.conversation_last_msg)).getText().toString());

        row.performClick();
        Intent open = nextStarted(TUIC2CChatActivity.class);
        assertEquals("1002", open.getStringExtra("chatId"));
        // Opening the chat through openChat lets the messages list load and keeps the activity for
        // cleanup.
        TUIC2CChatActivity chat = openChat(open);
        RecyclerView messages = chat.findViewById(R.id.chat_message_list);
        assertTrue(AppRule.await(() -> "您好，明天下午有空吗？".equals(lastText(messages))));
        ((EditText) chat.findViewById(R.id.chat_input)).setText("可以，下午三点。");
        chat.findViewById(R.id.chat_send).performClick();
        // Sending is asynchronous, so the test waits for the reply to become the last row.
        assertTrue(AppRule.await(() -> "可以，下午三点。".equals(lastText(messages))));

        // Seen from 1001's side, the conversation has 0 unread because the chat was opened. Seen
        // from the teacher's side, it holds the reply as 1 unread with it as the last message.
        JsonObject mine = conversations("1001", Global.getUserSig()).get(0).getAsJsonObject();
        assertEquals(0, mine.get("unreadCount").getAsInt());
        JsonObject teachers = conversations("1002", teacherSig).get(0).getAsJsonObject();
        assertEquals("1001", teachers.get("userID").getAsString());
        assertEquals(1, teachers.get("unreadCount").getAsInt());
        assertEquals("可以，下午三点。", teachers.getAsJsonObject("lastMessage").get("text").getAsString());

        // the other party answers while the chat is open
        send("1002", teacherSig, "1001", "好的，到时见。");
        // The chat is still open, so the incoming message must appear in it without reopening.
        assertTrue(AppRule.await(() -> "好的，到时见。".equals(lastText(messages))));
    }

    @Test
    public void aProductSentFromItsContactShowsAsAGoodsCardWhoseTapOpensTheProduct() {
        sig("13800000002", "teacher123");
        imSignIn("13800000001", "user123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Product 3001 comes from the server's products table. Its teacher (1002) must already
        // have a sig, which is why sig is called first.
        View card = sentGoodsCard(AppRule.server().state().find("products", "productId", 3001));
        assertEquals("开光貔貅摆件", ((TextView) card.findViewById(R.id.goods_title)).getText().toString());
        // Once the goods card is sent, the goods bar above the input is hidden; the card's root
        // view is the chat window.
        assertEquals(View.GONE, card.getRootView().findViewById(R.id.chat_goods_bar).getVisibility());
        // The newest imMessages row is the one just sent.
        JsonObject sent = AppRule.server().state().table("imMessages").get(AppRule.server().state().table("imMessages").size() - 1);
        assertEquals("1002", sent.get("receiver").getAsString());
        // The data field is a JSON string whose link field is itself a JSON string, so it is
        // parsed twice to reach productId.
        assertEquals(3001, JSON.parseObject(JSON.parseObject(sent.get("data").getAsString()).getString("link")).getIntValue("productId"));

        card.findViewById(R.id.father).performClick();
        Intent product = nextStarted(GoodsNewActivity.class);
        assertEquals(3001, product.getIntExtra("id", 0));
    }

    @Test
    public void aProductWithoutALinePriceShowsAsAGoodsCard() {
        sig("13800000002", "teacher123");
        imSignIn("13800000001", "user123");
        Robolectric.buildActivity(MainActivity.class).setup();
        JsonObject product = AppRule.server().state().find("products", "productId", 3001);
        // sentGoodsCard builds its model from product.toString(), so the model has no line price.
        // The card must show an empty line-price text instead of failing.
        product.remove("productLinePrice");
        View card = sentGoodsCard(product);
        assertEquals("开光貔貅摆件", ((TextView) card.findViewById(R.id.goods_title)).getText().toString());
        assertEquals("", ((TextView) card.findViewById(R.id.goods_price_line)).getText().toString());
    }

    /** Opens the chat with the product's teacher from the product, sends it and returns its card. */
    private View sentGoodsCard(JsonObject product) {
        // The model comes from the product JSON, and its teacherId and teacherName become the chat
        // peer.
        GoodsModel goods = JSON.parseObject(product.toString(), GoodsModel.class);
        Bundle bundle = new Bundle();
        bundle.putString("chatId", goods.getTeacherId() + "");
        bundle.putString("chatName", goods.getTeacherName());
        bundle.putInt("chatType", 1);
        // Passing the GoodsModel in the extras is what makes the chat offer the send-goods button.
        bundle.putSerializable("GoodsModel", goods);
        TUIC2CChatActivity chat = openChat(new Intent(RuntimeEnvironment.getApplication(), TUIC2CChatActivity.class).putExtras(bundle));
        RecyclerView messages = chat.findViewById(R.id.chat_message_list);
        // The test waits for at least one row before counting, so before includes whatever the
        // chat shows on opening. The card is then the row at index before; for example, 2 rows
        // before gives the card at position 2.
        assertTrue(AppRule.await(() -> rows(messages) > 0));
        int before = rows(messages);
        chat.findViewById(R.id.chat_send_goods).performClick();
        assertTrue(AppRule.await(() -> rows(messages) == before + 1));
        return messages.findViewHolderForAdapterPosition(before).itemView;
    }

    @Test
    public void anEmptyMessageIsNotSentAndNothingIsSentWhenSignedOutOfIm() {
        String userSig = sig("13800000001", "user123");
        imSignIn("13800000002", "teacher123");
        // Neither the blank send nor the signed-out send may add a row to this table.
        int before = AppRule.server().state().table("imMessages").size();
        TUIC2CChatActivity chat = openChat(new Intent(RuntimeEnvironment.getApplication(), TUIC2CChatActivity.class).putExtra("chatId", "1001"));
        ((EditText) chat.findViewById(R.id.chat_input)).setText("   ");
        // The input holds only spaces, so this click must send nothing; the size check further
        // down covers it.
        chat.findViewById(R.id.chat_send).performClick();
        TUILogin.logout(null);
        // The result of await is ignored here; it only waits for the logout to take effect.
        AppRule.await(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT);
        ((EditText) chat.findViewById(R.id.chat_input)).setText("在吗");
        chat.findViewById(R.id.chat_send).performClick();
        assertTrue(AppRule.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Send failed")));
        assertEquals(before, AppRule.server().state().table("imMessages").size());
        // After a failed send, the typed text stays in the input so that it can be sent again.
        assertEquals("在吗", ((EditText) chat.findViewById(R.id.chat_input)).getText().toString());
        // The server itself refuses a sig changed by one character with 70001, the same code IM
        // login gives for a bad sig.
        assertEquals(70001, AppRule.server().call(Req.of("POST", "im/send", "userId", "1001", "userSig", userSig + "x",
                "peerId", "1002", "text", "hi")).get("code").getAsInt());
    }

    @Test
    public void aTappedOfflinePushOpensTheChatWithItsSenderOnlyWhenItsActionSaysSo() {
        AppRule.server();
        // With action 2 the tap starts nothing; only action 1 opens the chat with the sender's id
        // and nickname.
        tapPush("{\"entity\":{\"sender\":\"1002\",\"nickname\":\"李明德\",\"chatType\":1,\"action\":2}}");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tapPush("{\"entity\":{\"sender\":\"1002\",\"nickname\":\"李明德\",\"chatType\":1,\"action\":1}}");
        Intent chat = nextStarted(TUIC2CChatActivity.class);
        assertEquals("1002", chat.getStringExtra("chatId"));
        assertEquals("李明德", chat.getStringExtra("chatName"));
    }

    /** JPush hands the app's receiver a tapped notification whose extras carry the IM offline push's ext. */
    private static void tapPush(String ext) {
        com.alibaba.fastjson.JSONObject extras = new com.alibaba.fastjson.JSONObject();
        extras.put("ext", ext);
        // setPackage keeps the broadcast to the app's own receivers.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extras.toJSONString()));
        // Idling the main looper runs the receiver before the caller checks what was started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the member in as the login screen does, IM included. */
    static void imSignIn(String account, String password) {
        AppRule.signIn(account, password);
        // AppRule.signIn has already set Global's user id and sig, and those are what IM login
        // uses here.
        TUILogin.login(RuntimeEnvironment.getApplication(), 0, Global.getUserId(), Global.getUserSig(), null);
        assertTrue(AppRule.await(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED));
    }

    /** The userSig the server issues the member at sign-in. */
    static String sig(String account, String password) {
        return JSON.parseObject(AppRule.server().login(account, password)).getString("userSig");
    }

    /** The other party, on their own device: a message sent through the IM service. */
    static void send(String from, String userSig, String to, String text) {
        // The server must answer 200, or the test fails here instead of later in a screen check.
        assertEquals(200, AppRule.server().call(Req.of("POST", "im/send", "userId", from, "userSig", userSig,
                "peerId", to, "elemType", "1", "text", text)).get("code").getAsInt());
    }

    static JsonArray conversations(String user, String userSig) {
        return AppRule.server().call(Req.of("POST", "im/conversationList", "userId", user, "userSig", userSig)).getAsJsonArray("data");
    }

    static Intent nextStarted(Class<?> activity) {
        // Pulls started intents until one targets the wanted class. The intents passed over are
        // consumed, so a later call will not see them.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && activity.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        // Reached when the queue runs out with no match.
        throw new AssertionError(activity.getSimpleName() + " not started");
    }

    /** The text of a chat's last message. */
    static String lastText(RecyclerView messages) {
        int n = rows(messages);
        // Takes the last row's first child. A row whose first child is not a TextView, such as a
        // goods card, yields null, and so does an empty list.
        View content = n == 0 ? null : ((android.view.ViewGroup) messages.findViewHolderForAdapterPosition(n - 1).itemView).getChildAt(0);
        return content instanceof TextView ? ((TextView) content).getText().toString() : null;
    }

    /** Rows of a list, laid out so that its rows exist. */
    static int rows(RecyclerView list) {
        // A fixed exact measure and layout make the RecyclerView bind rows, so
        // findViewHolderForAdapterPosition has holders for rows that fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Returns the adapter's item count, not the number of laid-out children; a list without an
        // adapter counts as 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
