/*
 * Exercises the address book screens under Robolectric against AppRule's server: listing, adding
 * with a refused empty field, making an address the default, picking one as an activity result,
 * and deleting it. Each test checks server rows through AppRule.server().state().find and
 * ShopOrderTest.field, as well as the screens. find and shown locate visible text views inside a
 * laid-out dialog window, and RewardTest reuses find for its own dialogs. Each test removes the
 * address it added, either through the API or through the list's delete button.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.valtedor.fortune.activity.address.AddAdress;
import com.valtedor.fortune.activity.address.AdressList;
import com.valtedor.fortune.bean.AdressModel;
import com.valtedor.fortune.server.Req;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/** Delivery addresses: list, add (an empty field is refused), make default, pick at checkout, delete. */
@RunWith(RobolectricTestRunner.class)
public class ShopAddressTest {

    /**
     * Signs out after each test so the next one starts with no account.
     */
    @After
    public void signOut() {
        AppRule.signOut();
    }

    /**
     * The cast assumes the list's adapter is a BaseQuickAdapter of AdressModel. Repeated calls are
     * used to poll the rows as they load.
     */
    @SuppressWarnings("unchecked")
    static List<AdressModel> rows(RecyclerView list) {
        return ((BaseQuickAdapter<AdressModel, ?>) list.getAdapter()).getData();
    }

    /** The shown text view with this text under the dialog, once the dialog is laid out as a phone's window. */
    private static View shown(Dialog dialog, String text) {
        // The one-element array lets the lambda hand back its match. Each poll lays the window out
        // again and searches again, since the dialog's rows fill asynchronously.
        View[] found = new View[1];
        AppRule.await(() -> {
            found[0] = find(AppRule.layOut(dialog.getWindow()), text);
            return found[0] != null;
        });
        // If await gives up, this is null, and the caller's click fails.
        return found[0];
    }

    /**
     * Depth-first search in child order that returns the first text view that AppRule.seen counts
     * as shown and whose text equals exactly. A node is tested before its children, and for a view
     * that is not a ViewGroup the loop does not run.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && AppRule.seen(view) && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void anAddressKeepsTheProvinceCityAndDistrictPicked() {
        AppRule.signIn("13800000001", "user123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The book is opened from the intent that AccountUi.meEntry gives for entry 3 of the main
        // screen.
        AdressList book = Robolectric.buildActivity(AdressList.class, AccountUi.meEntry(main, 3)).setup().get();
        book.findViewById(R.id.add_adress).performClick();
        AddAdress form = Robolectric.buildActivity(AddAdress.class, shadowOf(book).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.province).performClick();
        Dialog regions = ShadowDialog.getLatestDialog();
        // Each pick loads the next level of regions, so shown waits for the next name before it is
        // clicked.
        for (String region : new String[]{"浙江省", "杭州市", "西湖区"}) shown(regions, region).performClick();
        ((TextView) form.findViewById(R.id.ev_shouhr)).setText("赵六");
        ((TextView) form.findViewById(R.id.ev_shdh)).setText("13900000008");
        ((TextView) form.findViewById(R.id.ev_shdz)).setText("文一路 9 号");
        form.findViewById(R.id.add_adress).performClick();
        assertTrue(AppRule.await(form::isFinishing));
        JsonObject added = AppRule.server().state().find("addresses", "receiverName", "赵六");
        assertEquals("浙江省杭州市西湖区", ShopOrderTest.field(added, "receiverProvince")
                + ShopOrderTest.field(added, "receiverCity") + ShopOrderTest.field(added, "receiverDistrict"));
        AppRule.server().call(Req.of("POST", "address/remove", "addressId", ShopOrderTest.field(added, "addressId"))); // the book as it was
    }

    @Test
    public void anAddressIsAddedAsDefaultPickedAndDeleted() {
        AppRule.signIn("13800000001", "user123");
        AdressList book = Robolectric.buildActivity(AdressList.class).setup().get();
        RecyclerView list = book.findViewById(R.id.recycler);
        assertTrue(AppRule.await(() -> !rows(list).isEmpty()));
        // The row count before adding is the baseline that the pick list and the deletion are
        // compared with.
        int before = rows(list).size();

        book.findViewById(R.id.add_adress).performClick();
        AddAdress form = Robolectric.buildActivity(AddAdress.class, shadowOf(book).getNextStartedActivity()).setup().get();
        ((TextView) form.findViewById(R.id.ev_shdh)).setText("13900000009");
        ((TextView) form.findViewById(R.id.ev_shdz)).setText("南京路 8 号");
        // add requests are counted so that a refused form can be seen to send nothing.
        int adds = Collections.frequency(AppRule.server().requests(), "POST address/add");
        form.findViewById(R.id.add_adress).performClick(); // no receiver: refused on the spot
        assertEquals(adds, Collections.frequency(AppRule.server().requests(), "POST address/add"));
        ((TextView) form.findViewById(R.id.ev_shouhr)).setText("李四");
        ((android.widget.Switch) form.findViewById(R.id.switch_agent)).setChecked(true);
        form.findViewById(R.id.add_adress).performClick();
        assertTrue(AppRule.await(form::isFinishing));
        JsonObject added = AppRule.server().state().find("addresses", "receiverName", "李四");
        assertEquals("Y", ShopOrderTest.field(added, "isDefault"));
        assertEquals("N", ShopOrderTest.field(AppRule.server().state().find("addresses", "addressId", "1"), "isDefault"));

        // Type 1 opens the list in pick mode, where choosing a row returns it as a result.
        Intent pickMode = new Intent(RuntimeEnvironment.getApplication(), AdressList.class).putExtra("type", 1);
        AdressList pick = Robolectric.buildActivity(AdressList.class, pickMode).setup().get();
        RecyclerView choices = pick.findViewById(R.id.recycler);
        assertTrue(AppRule.await(() -> rows(choices).size() == before + 1));
        // The new address is expected as the last row.
        int at = rows(choices).size() - 1;
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) choices.getAdapter();
        // The item click listener is called directly with a null view, at the new row's position.
        a.getOnItemClickListener().onItemClick(a, null, at);
        // Picking returns result code 1024 with the chosen AdressModel under "data".
        assertEquals(1024, shadowOf(pick).getResultCode());
        assertEquals("李四", ((AdressModel) shadowOf(pick).getResultIntent().getSerializableExtra("data")).getReceiverName());

        AdressList again = Robolectric.buildActivity(AdressList.class).setup().get();
        RecyclerView shown = again.findViewById(R.id.recycler);
        // The wait also requires a bound holder at the new row's position, so that its delete
        // button can be clicked.
        assertTrue(AppRule.await(() -> rows(shown).size() == before + 1 && shown.findViewHolderForAdapterPosition(at) != null));
        shown.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tv_delete).performClick();
        // The delete asks for confirmation, and ShopOrderTest.answer clicks tv_ui_confirm in that
        // dialog.
        ShopOrderTest.answer(R.id.tv_ui_confirm);
        // Both the server row and the shown list must drop the address, bringing the list back to
        // its earlier size.
        assertTrue(AppRule.await(() -> AppRule.server().state().find("addresses", "receiverName", "李四") == null
                && rows(shown).size() == before));
    }
}
