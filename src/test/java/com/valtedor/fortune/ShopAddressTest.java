package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.valtedor.fortune.activity.address.AddAdress;
import com.valtedor.fortune.activity.address.AdressList;
import com.valtedor.fortune.bean.AdressModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Delivery addresses: list, add (an empty field is refused), make default, pick at checkout, delete. */
@RunWith(RobolectricTestRunner.class)
public class ShopAddressTest {

    @After
    public void signOut() {
        AppRule.signOut();
    }

    @SuppressWarnings("unchecked")
    static List<AdressModel> rows(RecyclerView list) {
        return ((BaseQuickAdapter<AdressModel, ?>) list.getAdapter()).getData();
    }

    @Test
    public void anAddressIsAddedAsDefaultPickedAndDeleted() {
        AppRule.signIn("13800000001", "user123");
        AdressList book = Robolectric.buildActivity(AdressList.class).setup().get();
        RecyclerView list = book.findViewById(R.id.recycler);
        assertTrue(AppRule.await(() -> !rows(list).isEmpty()));
        int before = rows(list).size();

        book.findViewById(R.id.add_adress).performClick();
        AddAdress form = Robolectric.buildActivity(AddAdress.class, shadowOf(book).getNextStartedActivity()).setup().get();
        ((TextView) form.findViewById(R.id.ev_shdh)).setText("13900000009");
        ((TextView) form.findViewById(R.id.ev_shdz)).setText("南京路 8 号");
        form.findViewById(R.id.add_adress).performClick(); // no receiver: refused on the spot
        assertFalse(AppRule.server().requests().contains("POST address/add"));
        ((TextView) form.findViewById(R.id.ev_shouhr)).setText("李四");
        ((android.widget.Switch) form.findViewById(R.id.switch_agent)).setChecked(true);
        form.findViewById(R.id.add_adress).performClick();
        assertTrue(AppRule.await(form::isFinishing));
        JsonObject added = AppRule.server().state().find("addresses", "receiverName", "李四");
        assertEquals("Y", ShopOrderTest.field(added, "isDefault"));
        assertEquals("N", ShopOrderTest.field(AppRule.server().state().find("addresses", "addressId", "1"), "isDefault"));

        Intent pickMode = new Intent(RuntimeEnvironment.getApplication(), AdressList.class).putExtra("type", 1);
        AdressList pick = Robolectric.buildActivity(AdressList.class, pickMode).setup().get();
        RecyclerView choices = pick.findViewById(R.id.recycler);
        assertTrue(AppRule.await(() -> rows(choices).size() == before + 1));
        int at = rows(choices).size() - 1;
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) choices.getAdapter();
        a.getOnItemClickListener().onItemClick(a, null, at);
        assertEquals(1024, shadowOf(pick).getResultCode());
        assertEquals("李四", ((AdressModel) shadowOf(pick).getResultIntent().getSerializableExtra("data")).getReceiverName());

        AdressList again = Robolectric.buildActivity(AdressList.class).setup().get();
        RecyclerView shown = again.findViewById(R.id.recycler);
        assertTrue(AppRule.await(() -> rows(shown).size() == before + 1 && shown.findViewHolderForAdapterPosition(at) != null));
        shown.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tv_delete).performClick();
        ShopOrderTest.answer(R.id.tv_ui_confirm);
        assertTrue(AppRule.await(() -> AppRule.server().state().find("addresses", "receiverName", "李四") == null
                && rows(shown).size() == before));
    }
}
