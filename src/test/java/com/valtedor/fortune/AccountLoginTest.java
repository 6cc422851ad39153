/*
 * Drives the sign-in screens end to end under Robolectric against the server that AppRule
 * provides. Most tests reach LoginActivity by tapping through MainActivity's Me tab, fill fields
 * with AccountUi.type and tap buttons. They then poll with AppRule.await until the server's
 * recorded state (tokens, sent codes, members, request log) or Global.userData shows the outcome.
 * Each screen a tap starts is read back as an Intent through AccountUi.next and built by hand, so
 * every step depends on the previous click having queued the activity that the next build expects.
 * The @After hook calls AppRule.signOut after every test.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.valtedor.fortune.activity.BrowserActivity;
import com.valtedor.fortune.activity.login.BindPhoneActivity;
import com.valtedor.fortune.activity.login.FindPwdActivity;
import com.valtedor.fortune.activity.login.LoginActivity;
import com.valtedor.fortune.activity.login.RegisterActivity;
import com.valtedor.fortune.fragment.FragmentUser;
import com.valtedor.fortune.server.ServerState;
import com.tencent.qcloud.tuicore.Global;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import library.Country;
import library.PickActivity;

/** Log in, register, forgotten password, bind a phone after a social sign-in, the country-code picker. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    /**
     * Runs after every test, pass or fail, so each test begins from the state AppRule.signOut
     * leaves rather than from a sign-in made by an earlier test.
     */
    @After
    public void signOut() {
        AppRule.signOut();
    }

    /**
     * Reaches LoginActivity the way a user does. AppRule.server() is called first with its result
     * discarded; then MainActivity is built, the Me tab is selected, FragmentUser's view is
     * awaited through AccountUi.child and its login entry is tapped. The class-name assertion
     * fails early if that tap started some other screen, and the same Intent is reused so
     * LoginActivity gets whatever extras the app put on it.
     */
    private static LoginActivity openLoginFromTheMeTab() {
        AppRule.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_my).performClick();
        AccountUi.child(main, FragmentUser.class).getView().findViewById(R.id.conLogin).performClick();
        Intent login = AccountUi.next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    /**
     * Types the account and password into the two login fields; one test calls it twice to
     * overwrite the pair with a wrong password.
     */
    private static void fill(Activity a, String account, String password) {
        AccountUi.type(a.findViewById(R.id.ev_userid), account);
        AccountUi.type(a.findViewById(R.id.ev_password), password);
    }

    @Test
    public void passwordLoginFromTheMeTabSignsInAndOpensMain() {
        LoginActivity login = openLoginFromTheMeTab();
        fill(login, "13800000001", "user123");
        ((CheckBox) login.findViewById(R.id.login_checkbox)).setChecked(true);
        // Tapped only after the consent box is checked; the consent test below shows that without
        // it no memberLogin request goes out.
        login.findViewById(R.id.bt_login).performClick();
        // Login is asynchronous, so the test polls until Global.userData is set. It then expects
        // user id 1001 and a server token whose value is that id.
        assertTrue(AppRule.await(() -> Global.userData != null));
        assertEquals("1001", Global.getUserId());
        assertTrue(AppRule.server().state().tokens.containsValue("1001"));
        // A one-element array lets the lambda keep the Intent it polls for, since a lambda can
        // only capture effectively final locals; AccountUi.next yields null until some activity
        // has been started.
        Intent[] main = new Intent[1];
        assertTrue(AppRule.await(() -> (main[0] = AccountUi.next()) != null));
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
    }

    @Test
    public void thePolicyAndAgreementLinksOpenTheServersPages() throws Exception {
        LoginActivity login = openLoginFromTheMeTab();
        JsonObject setting = AppRule.server().state().object("appSetting");
        // links and texts are parallel arrays: index 0 pairs the tv_arguments link with the
        // privacyPolicy setting, and index 1 pairs tv_argument with memberAgreement.
        int[] links = {R.id.tv_arguments, R.id.tv_argument};
        String[] texts = {"privacyPolicy", "memberAgreement"};
        for (int i = 0; i < links.length; i++) {
            login.findViewById(links[i]).performClick();
            // Each click queues a BrowserActivity Intent; building that activity loads the URL
            // into its WebView, whose shadow only records the last URL without fetching it.
            BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, AccountUi.next()).setup().get();
            String url = shadowOf((WebView) browser.findViewById(R.id.wv_browser_view)).getLastLoadedUrl();
            assertTrue(url, url.startsWith(AppRule.server().url() + "/test/pages/index/"));
            // The page is then fetched over HTTP from the test server, so the check covers the URL
            // prefix, the HTML content type and that the body contains the text stored under the
            // matching appSetting key.
            URLConnection page = new URL(url).openConnection();
            assertTrue(page.getContentType(), page.getContentType().startsWith("text/html"));
            try (InputStream in = page.getInputStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(ServerState.str(setting, texts[i])));
            }
        }
    }

    /**
     * Counts how often one exact request line, such as "POST member/memberLogin", appears in the
     * server's request log. Tests take a count before acting and compare it afterwards, so
     * requests made by earlier steps do not matter.
     */
    private static long sent(String request) {
        return AppRule.server().requests().stream().filter(request::equals).count();
    }

    @Test
    public void loginNeedsConsentAndTheRightPasswordAndSocialSignInAnswersNotSignedIn() {
        LoginActivity login = openLoginFromTheMeTab();
        // Baselines are taken before any tap, because opening the login screen may already have
        // produced requests; later checks compare against these counts, not zero.
        long logins = sent("POST member/memberLogin");
        long social = sent("GET member/wxLogin") + sent("GET member/lineLogin") + sent("GET member/fbLogin");
        fill(login, "13800000001", "user123");
        // Consent is still unticked, so neither the password tap nor the social tap may reach the
        // server. settle gives any stray reply time to land before the memberLogin count is
        // compared.
        login.findViewById(R.id.bt_login).performClick();
        login.findViewById(R.id.ivWx).performClick();
        AccountUi.settle();
        assertEquals(logins, sent("POST member/memberLogin"));

        ((CheckBox) login.findViewById(R.id.login_checkbox)).setChecked(true);
        // With consent ticked, the wrong password must be sent, making exactly one memberLogin
        // more than the baseline.
        fill(login, "13800000001", "wrong12");
        login.findViewById(R.id.bt_login).performClick();
        assertTrue(AppRule.await(() -> sent("POST member/memberLogin") == logins + 1));
        // The first social button is only tapped. The other two each start an activity for a
        // result that is answered with RESULT_CANCELED and no data. None of the three may send its
        // sign-in request, and the user must stay signed out.
        login.findViewById(R.id.ivWx).performClick();
        login.findViewById(R.id.ivfacebook).performClick();
        Intent facebook = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        login.findViewById(R.id.ivLin).performClick();
        Intent google = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(google, Activity.RESULT_CANCELED, null);
        AccountUi.settle();
        assertNull(Global.userData);
        assertEquals(social, sent("GET member/wxLogin") + sent("GET member/lineLogin") + sent("GET member/fbLogin"));
    }

    @Test
    public void registerWithTheCodeSentToThePhoneCreatesTheAccount() {
        LoginActivity login = openLoginFromTheMeTab();
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, AccountUi.next()).setup().get();

        // The country-code label opens PickActivity for a result; returning the JSON of a country
        // with code 852 must relabel it "+852".
        reg.findViewById(R.id.tv_86).performClick();
        Intent pick = shadowOf(reg).getNextStartedActivityForResult().intent;
        assertEquals(PickActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(reg).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("country", new Country(852, "香港", "HK").toJson()));
        assertEquals("+852", ((TextView) reg.findViewById(R.id.tv_86)).getText().toString());

        // register returns only once the server holds the member, so the stored password can be
        // read at once.
        register(reg, "13900000009", "abc123");
        assertEquals("abc123", ServerState.str(AppRule.server().state().memberByAccount("13900000009"), "memberPassword"));
    }

    @Test
    public void aPasswordWithAZeroRegistersTheAccount() {
        LoginActivity login = openLoginFromTheMeTab();
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, AccountUi.next()).setup().get();
        // Same flow with a password containing zeros, "abc100", which must be stored unaltered.
        register(reg, "13900000010", "abc100");
        assertEquals("abc100", ServerState.str(AppRule.server().state().memberByAccount("13900000010"), "memberPassword"));
    }

    @Test
    public void theSexBirthDayAndHourChosenOnRegisterAreKept() {
        LoginActivity login = openLoginFromTheMeTab();
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, AccountUi.next()).setup().get();
        // btn_nv picks the sex that the server is expected to store as "2".
        reg.findViewById(R.id.btn_nv).performClick();
        reg.findViewById(R.id.tv_years).performClick();
        Dialog born = ShadowDialog.getLatestDialog();
        ((WheelView) born.findViewById(R.id.wheel_view_y)).setCurrentItem(1990 - 1901);
        born.findViewById(R.id.bt_ok).performClick();
        reg.findViewById(R.id.tv_hour).performClick();
        Dialog hour = ShadowDialog.getLatestDialog();
        ((WheelView) hour.findViewById(R.id.wheel_view_time)).setCurrentItem(1);
        hour.findViewById(R.id.bt_ok).performClick();
        String chosenHour = ((TextView) reg.findViewById(R.id.tv_hour)).getText().toString();
        register(reg, "13900000011", "abc123");
        JsonObject m = AppRule.server().state().memberByAccount("13900000011");
        assertEquals("2", ServerState.str(m, "memberSex"));
        assertEquals("1990-01-01", ServerState.str(m, "memberBirthdayDate"));
        assertFalse(chosenHour.isEmpty());
        assertEquals(chosenHour, ServerState.str(m, "memberBirthdayTime"));
    }

    /** Registers with the phone, the code the stand-in server sent to it and the password, and waits for the account. */
    private static void register(RegisterActivity reg, String phone, String password) {
        AccountUi.type(reg.findViewById(R.id.ev_phone), phone);
        reg.findViewById(R.id.tv_sendCode).performClick();
        // Sending the code is asynchronous, so the helper waits until the server's codes map has
        // this phone, then types that exact code.
        assertTrue(AppRule.await(() -> AppRule.server().state().codes.containsKey(phone)));
        AccountUi.type(reg.findViewById(R.id.ev_code), AppRule.server().state().codes.get(phone));
        AccountUi.type(reg.findViewById(R.id.ev_password), password);
        AccountUi.type(reg.findViewById(R.id.ev_password1), password);
        reg.findViewById(R.id.bt_login).performClick();
        // Waits until the server has a member whose account is the phone, which is what the
        // callers inspect next.
        assertTrue(AppRule.await(() -> AppRule.server().state().memberByAccount(phone) != null));
    }

    @Test
    public void forgottenPasswordIsResetOnlyWithTheRightCode() {
        LoginActivity login = openLoginFromTheMeTab();
        // Seeds a member straight into the server's members table, keyed by memberId, so the reset
        // starts from the known password "old123".
        JsonObject member = new JsonObject();
        member.addProperty("memberAccount", "13800000055");
        member.addProperty("memberPhone", "13800000055");
        member.addProperty("memberPassword", "old123");
        AppRule.server().state().insert("members", "memberId", member);
        login.findViewById(R.id.tvFindPwd).performClick();
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class, AccountUi.next()).setup().get();
        AccountUi.type(find.findViewById(R.id.ev_phone), "13800000055");
        find.findViewById(R.id.tv_sendCode).performClick();
        assertTrue(AppRule.await(() -> AppRule.server().state().codes.containsKey("13800000055")));
        // "1" is typed as a wrong code. The update request still goes out, but the screen must
        // stay open and AppRule.server().login with the new password must return null.
        AccountUi.type(find.findViewById(R.id.ev_code), "1");
        AccountUi.type(find.findViewById(R.id.ev_password), "newpass1");
        AccountUi.type(find.findViewById(R.id.ev_password1), "newpass1");
        find.findViewById(R.id.bt_login).performClick();
        assertTrue(AppRule.await(() -> AppRule.server().requests().contains("POST member/updateLoginPassword")));
        AccountUi.settle();
        assertFalse(find.isFinishing());
        assertNull(AppRule.server().login("13800000055", "newpass1"));

        // Only the code is retyped, this time with the one the server sent; the second tap must
        // finish the screen and make the new password work.
        AccountUi.type(find.findViewById(R.id.ev_code), AppRule.server().state().codes.get("13800000055"));
        find.findViewById(R.id.bt_login).performClick();
        assertTrue(AppRule.await(find::isFinishing));
        assertNotNull(AppRule.server().login("13800000055", "newpass1"));
    }

    @Test
    public void aWeChatIdWithoutAccountIsBoundToAPhoneAndThenSignsIn() {
        // The server is obtained before BindPhoneActivity is built directly with an openId extra
        // instead of through the login screen.
        AppRule.server();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("openId", "wx-open-77");
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        AccountUi.type(bind.findViewById(R.id.ev_phone), "13900000077");
        bind.findViewById(R.id.tv_sendCode).performClick();
        assertTrue(AppRule.await(() -> AppRule.server().state().codes.containsKey("13900000077")));
        AccountUi.type(bind.findViewById(R.id.ev_code), AppRule.server().state().codes.get("13900000077"));
        AccountUi.type(bind.findViewById(R.id.ev_password), "abc123");
        // Binding must sign the user in, finish this screen and start MainActivity; the server's
        // member for the phone then carries the openId under wxOpenId.
        bind.findViewById(R.id.bt_login).performClick();
        assertTrue(AppRule.await(() -> Global.userData != null));
        assertTrue(AppRule.await(bind::isFinishing));
        assertEquals(MainActivity.class.getName(), AccountUi.next().getComponent().getClassName());
        JsonObject bound = AppRule.server().state().memberByAccount("13900000077");
        assertEquals("wx-open-77", ServerState.str(bound, "wxOpenId"));
        // Concatenating both fields and expecting "" asserts in one line that neither birthday
        // date nor birthday time was stored with content.
        assertEquals("", ServerState.str(bound, "memberBirthdayDate") + ServerState.str(bound, "memberBirthdayTime"));
    }

    /** The words a field shows (its text, else its hint) are not its view id (less a tv/bt prefix), as "Ev userid" or "Login1" were. */
    private static void worded(Activity a, int... ids) {
        for (int id : ids) {
            TextView v = a.findViewById(id);
            // Uses the visible text, or the hint when the text is empty, lowercased with spaces
            // dropped. The resource entry name is lowercased with underscores dropped, so
            // ev_userid becomes evuserid.
            String words = (v.getText().length() > 0 ? v.getText() : v.getHint()).toString().toLowerCase().replace(" ", "");
            String name = a.getResources().getResourceEntryName(id).toLowerCase().replace("_", "");
            // Fails if the words equal the id name, or equal it once a leading tv or bt is
            // removed. For example, text "Login1" on tv_login1 gives login1 and fails. The id name
            // is the failure message.
            assertFalse(name, name.equals(words) || name.replaceFirst("^(tv|bt)", "").equals(words));
        }
    }

    @Test
    public void signInScreensNameTheirFieldsInWords() {
        LoginActivity login = openLoginFromTheMeTab();
        // Checks words on the login, register and find-password screens. On the last two the
        // send-code button is checked for a background drawable instead.
        worded(login, R.id.ev_userid, R.id.ev_password, R.id.tv_login, R.id.tv_login1, R.id.tvFindPwd, R.id.login_checkbox, R.id.tv_argument);
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, AccountUi.next()).setup().get();
        worded(reg, R.id.ev_phone, R.id.ev_code, R.id.ev_password, R.id.ev_password1, R.id.tv_login, R.id.tv_login1, R.id.bt_login);
        assertNotNull(reg.findViewById(R.id.tv_sendCode).getBackground());
        // tvFindPwd is tapped on the same login activity, which is still alive after the register
        // screen was opened from it.
        login.findViewById(R.id.tvFindPwd).performClick();
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class, AccountUi.next()).setup().get();
        worded(find, R.id.ev_phone, R.id.ev_code, R.id.ev_password, R.id.ev_password1, R.id.tv_login, R.id.tv_login1, R.id.bt_login);
        assertNotNull(find.findViewById(R.id.tv_sendCode).getBackground());
    }
}
