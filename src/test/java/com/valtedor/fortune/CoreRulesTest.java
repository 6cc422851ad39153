/*
 * Robolectric checks of three shared helpers: JsonUtils reading a list from a bare array or from
 * the rows of a paged reply, AtyUtils.isStringNotEmpty on text, empty and null, and the Retrofit
 * service reaching the AppRule server even when given a full production URL. AppRule.server() is
 * called before the request and again after it to read the logged requests.
 */
package com.valtedor.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valtedor.fortune.base.RetrofitUtils;
import com.valtedor.fortune.bean.TeacherModel;
import com.valtedor.fortune.util.JsonUtils;
import com.tencent.qcloud.tuicore.util.AtyUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The rules every screen rests on: reply parsing, the inverted text check, the server setting. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void listsAreReadFromABareArrayAndFromAPagedReply() {
        // The paged form keeps the list under rows and its count under total, so parseJson must
        // look inside rows to find the 2 items.
        String paged = "{\"code\":200,\"total\":2,\"rows\":[{\"memberId\":1},{\"memberId\":2}]}";
        List<TeacherModel> rows = JsonUtils.parseJson(paged, TeacherModel.class);
        assertEquals(2, rows.size());
        assertEquals("2", JsonUtils.getValue(paged, "total"));
        assertEquals(1, JsonUtils.parseJson("[{\"memberId\":7}]", TeacherModel.class).size());
        // Empty input gives an empty list, not null or an exception.
        assertTrue(JsonUtils.parseJson("", TeacherModel.class).isEmpty());
    }

    @Test
    public void isStringNotEmptyIsTrueWhenThereIsText() {
        assertTrue(AtyUtils.isStringNotEmpty("a"));
        assertFalse(AtyUtils.isStringNotEmpty(""));
        assertFalse(AtyUtils.isStringNotEmpty(null));
    }

    @Test
    public void everyHostOfTheBackEndReachesTheConfiguredServer() throws Exception {
        AppRule.server();
        String body = RetrofitUtils.getInstance().getService()
                .requestData_GET("https://api.app.example/prod-api/api/appsetting/getInfo", new java.util.HashMap<String, Object>())
                .blockingFirst();
        assertTrue(body.contains("\"code\":200"));
        assertTrue(AppRule.server().requests().contains("GET appsetting/getInfo"));
    }
}
