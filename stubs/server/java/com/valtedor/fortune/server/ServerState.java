// Stand-in for the app's back end: its in-memory state. Tables are lists of JSON records (field names as the
// app's beans spell them), seeded from seed.json; the handlers read and change them.
package com.valtedor.fortune.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class ServerState {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> objects = new LinkedHashMap<>();
    /** Verification codes sent by member/getPhoneCode and getEmailCode: phone or email → code. */
    public final Map<String, String> codes = new HashMap<>();
    /** Sign-in tokens handed out by member/memberLogin: token → memberId. */
    public final Map<String, String> tokens = new HashMap<>();

    /** Seed: every array member becomes a table, every object member a single record (appSetting, appVersion). */
    public ServerState(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement r : e.getValue().getAsJsonArray()) rows.add(dated(r.getAsJsonObject().deepCopy()));
                tables.put(e.getKey(), rows);
            } else if (e.getValue().isJsonObject()) {
                objects.put(e.getKey(), dated(e.getValue().getAsJsonObject().deepCopy()));
            }
        }
    }

    /** Seed texts may say "@today" (e.g. "@today 09:00:00") so that "today's" figures have data on any day. */
    private static JsonObject dated(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains("@today")) {
                e.setValue(new com.google.gson.JsonPrimitive(v.getAsString().replace("@today", LocalDate.now().toString())));
            }
        }
        return o;
    }

    // ---- tables -------------------------------------------------------------------------------------------

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject object(String name) {
        return objects.computeIfAbsent(name, k -> new JsonObject());
    }

    public List<JsonObject> members() {
        return table("members");
    }

    /** Consultation orders (one per teacher; a reward's answers are orders under one parent order). */
    public List<JsonObject> orders() {
        return table("consultOrders");
    }

    public List<JsonObject> parentOrders() {
        return table("consultParentOrders");
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    public synchronized JsonObject find(String table, String field, Object value) {
        String v = String.valueOf(value);
        for (JsonObject o : table(table)) if (v.equals(str(o, field))) return o;
        return null;
    }

    /** Adds a record, giving it the next free number in idField; returns it. */
    public JsonObject insert(String table, String idField, JsonObject record) {
        long max = 0;
        for (JsonObject o : table(table)) max = Math.max(max, (long) num(o, idField));
        record.addProperty(idField, max + 1);
        if (!record.has("createTime")) record.addProperty("createTime", now());
        table(table).add(record);
        return record;
    }

    public JsonObject member(String id) {
        return id == null || id.isEmpty() ? null : find("members", "memberId", id);
    }

    /** By account name, phone or e-mail. */
    public JsonObject memberByAccount(String account) {
        for (JsonObject m : members()) {
            if (account.equals(str(m, "memberAccount")) || account.equals(str(m, "memberPhone"))
                    || account.equalsIgnoreCase(str(m, "memberEmail"))) return m;
        }
        return null;
    }

    /** Approved teachers (teacherStatus "3", a level above "0"). */
    public List<JsonObject> teachers() {
        return where("members", m -> "3".equals(str(m, "teacherStatus")) && !"0".equals(str(m, "teacherLevel"))
                && !str(m, "teacherLevel").isEmpty());
    }

    public synchronized int count(String table, Predicate<JsonObject> p) {
        return (int) table(table).stream().filter(p).count();
    }

    /** Whether a (memberId, otherField=otherId) link exists, e.g. a like or a follow. */
    public synchronized boolean linked(String table, String memberId, String field, String id) {
        return !memberId.isEmpty() && table(table).stream()
                .anyMatch(o -> memberId.equals(str(o, "memberId")) && id.equals(str(o, field)));
    }

    /** Adds the link when absent, removes it when present; returns true when it now exists. */
    public boolean toggle(String table, String memberId, String field, String id) {
        if (linked(table, memberId, field, id)) {
            table(table).removeIf(o -> memberId.equals(str(o, "memberId")) && id.equals(str(o, field)));
            return false;
        }
        JsonObject o = new JsonObject();
        o.addProperty("memberId", memberId);
        o.addProperty(field, id);
        o.addProperty("createTime", now());
        table(table).add(o);
        return true;
    }

    // ---- views the replies are built from ----------------------------------------------------------------

    /**
     * A member as the app's UserData/TeacherModel read it: no password, fan count from the follows, the age
     * that the birth date makes today (as it stands where no birth date is known).
     */
    public JsonObject memberView(JsonObject m) {
        JsonObject v = m.deepCopy();
        v.remove("memberPassword");
        try {
            v.addProperty("memberAge", Period.between(LocalDate.parse(str(m, "memberBirthdayDate")), LocalDate.now()).getYears());
        } catch (DateTimeParseException unknown) {
            // no birth date known
        }
        String id = str(m, "memberId");
        v.addProperty("teacherFansnum", count("teacherFollows", f -> id.equals(str(f, "teacherId"))));
        return v;
    }

    /** The name a member is shown by to others (teacher rows, chats, calls): the real name, else the nickname. */
    public static String displayName(JsonObject m) {
        return str(m, "memberName").isEmpty() ? str(m, "memberNickname") : str(m, "memberName");
    }

    /** Copies the teacher's display fields into a row (teacherNickName, teacherAvatar, teacherScore, ...). */
    public JsonObject withTeacher(JsonObject row, String teacherId) {
        JsonObject t = member(teacherId);
        if (t == null) return row;
        String name = displayName(t);
        row.addProperty("teacherNickName", name);
        row.addProperty("teacherName", name);
        row.addProperty("teacherAvatar", str(t, "memberAvatar"));
        row.addProperty("teacherAvater", str(t, "memberAvatar"));
        row.addProperty("teacherLevel", str(t, "teacherLevel"));
        row.addProperty("teacherScore", num(t, "teacherScore"));
        row.addProperty("memberExperience", (int) num(t, "memberExperience"));
        row.addProperty("teacherIntroduction", str(t, "teacherIntroduction"));
        row.addProperty("teacherFansnum", count("teacherFollows", f -> teacherId.equals(str(f, "teacherId"))));
        return row;
    }

    /** Copies the asking member's display fields into a row (memberNickName, memberAvatar, ...). */
    public JsonObject withMember(JsonObject row, String memberId) {
        JsonObject m = member(memberId);
        if (m == null) return row;
        String nick = str(m, "memberNickname").isEmpty() ? str(m, "memberAccount") : str(m, "memberNickname");
        row.addProperty("memberNickName", nick);
        row.addProperty("memberNickname", nick);
        row.addProperty("memberAvatar", str(m, "memberAvatar"));
        row.addProperty("memberAccount", str(m, "memberAccount"));
        return row;
    }

    public String categoryName(String id) {
        JsonObject c = find("consultCategories", "consultCategoryId", id);
        return c == null ? "" : str(c, "consultCategoryName");
    }

    // ---- small JSON helpers -------------------------------------------------------------------------------

    /** A field as text ("" when absent or null); numbers keep their seed spelling. */
    public static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject o, String k) {
        try {
            String s = str(o, k);
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A filter value "" matches everything; otherwise the field must equal it. */
    public static boolean match(JsonObject o, String field, String want) {
        return want.isEmpty() || want.equals(str(o, field));
    }

    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    public static boolean isToday(String time) {
        return time.startsWith(LocalDate.now().toString());
    }
}
