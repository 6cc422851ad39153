/*
 * Tests how the app signs in to and out of IM under Robolectric. The login screen must sign in to
 * IM as member 1001 with exactly the userSig the server stored for it, then start MainActivity.
 * Direct IM logins with a forged sig or with another member's valid sig must both fail with 70001
 * and leave IM logged out. Confirming logout in settings must end the IM session. After each test,
 * both the IM session and the app session are cleared so that no test starts signed in.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valtedor.fortune.activity.activity5.Settingactivity;
import com.valtedor.fortune.activity.login.LoginActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.Global;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** IM sign-in with the account: the userSig the server issues at login, and only that one. */
@RunWith(RobolectricTestRunner.class)
public class ChatLoginTest {

    @After
    public void signOut() {
        // The IM status lives in the V2TIMManager singleton, which outlives a test, so it is reset
        // here before the app-side sign-out.
        TUILogin.logout(null);
        AppRule.signOut();
    }

    @Test
    public void theLoginScreenSignsInToImWithTheIssuedUserSigAndOpensMain() {
        // Calling server() first makes sure the server behind the login screen is running before
        // the activity is built.
        AppRule.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.ev_userid)).setText("13800000001");
        ((android.widget.EditText) login.findViewById(R.id.ev_password)).setText("user123");
        ((android.widget.CheckBox) login.findViewById(R.id.login_checkbox)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();

        // Login completes asynchronously, so the status is polled through await rather than read
        // right after the click.
        assertTrue(AppRule.await(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED));
        assertEquals("1001", V2TIMManager.getInstance().getLoginUser());
        // The sig must equal the server's imUserSigs entry for 1001, not merely be some valid sig.
        assertEquals(AppRule.server().state().object("imUserSigs").get("1001").getAsString(), Global.getUserSig());
        Intent[] next = new Intent[1];
        // A lambda cannot assign a local variable, so the started intent is captured through a
        // one-slot array.
        assertTrue(AppRule.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void imRefusesAForgedUserSigOrAnotherMembersOne() {
        AppRule.server();
        String teacherSig = com.alibaba.fastjson.JSON.parseObject(AppRule.server().login("13800000002", "teacher123")).getString("userSig");
        // A slot holding 0 means no answer yet; await waits until both callbacks have written
        // their slot.
        int[] codes = new int[2];
        TUILogin.login(RuntimeEnvironment.getApplication(), 0, "1001", "forged", failure(codes, 0));
        // The teacher's sig is genuine but was issued to another member, so this checks that a sig
        // is bound to its user id.
        TUILogin.login(RuntimeEnvironment.getApplication(), 0, "1001", teacherSig, failure(codes, 1));
        assertTrue(AppRule.await(() -> codes[0] != 0 && codes[1] != 0));
        assertEquals(70001, codes[0]);
        assertEquals(70001, codes[1]);
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
    }

    @Test
    public void loggingOutInSettingsSignsOutOfIm() {
        ChatTest.imSignIn("13800000001", "user123");
        Settingactivity settings = Robolectric.buildActivity(Settingactivity.class).setup().get();
        settings.findViewById(R.id.tv_login_out).performClick();
        // Logout asks for confirmation in a dialog, and only the confirm button signs out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        assertEquals(null, V2TIMManager.getInstance().getLoginUser());
    }

    /**
     * Builds a callback that records the outcome in slot at. onSuccess writes -1, so an unexpected
     * success still ends the wait but then fails the 70001 assertion.
     */
    private static TUICallback failure(int[] codes, int at) {
        return new TUICallback() {
            @Override
            public void onSuccess() {
                codes[at] = -1;
            }

            @Override
            public void onError(int code, String desc) {
                codes[at] = code;
            }
        };
    }
}
