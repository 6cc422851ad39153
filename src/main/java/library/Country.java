/*
 * Describes a region by ISO code, localized name and calling code, and builds the full list from
 * the CODES table. getAll splits each "REGION:code" entry, names the region in the app's language
 * and sorts by the English name from getPinyin. The same English name also serves PickActivity's
 * search. toJson and fromJson carry one country through an Intent extra as a small JSON object.
 */
package library;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * A country or region with its international calling code, as picked in {@link PickActivity}.
 * Names come from the device's locale data in the app's language.
 */
public class Country implements PyEntity {

    /** ISO 3166 region : calling code, for every region that has its own code. */
    private static final String CODES =
            "US:1 CA:1 AG:1 AI:1 AS:1 BB:1 BM:1 BS:1 DM:1 DO:1 GD:1 GU:1 JM:1 KN:1 KY:1 LC:1 MP:1 MS:1 PR:1 SX:1 "
            + "TC:1 TT:1 VC:1 VG:1 VI:1 RU:7 KZ:7 "
            + "EG:20 SS:211 MA:212 DZ:213 TN:216 LY:218 GM:220 SN:221 MR:222 ML:223 GN:224 CI:225 BF:226 NE:227 "
            + "TG:228 BJ:229 MU:230 LR:231 SL:232 GH:233 NG:234 TD:235 CF:236 CM:237 CV:238 ST:239 GQ:240 GA:241 "
            + "CG:242 CD:243 AO:244 GW:245 IO:246 SC:248 SD:249 RW:250 ET:251 SO:252 DJ:253 KE:254 TZ:255 UG:256 "
            + "BI:257 MZ:258 ZM:260 MG:261 RE:262 YT:262 ZW:263 NA:264 MW:265 LS:266 BW:267 SZ:268 KM:269 ZA:27 "
            + "SH:290 ER:291 AW:297 FO:298 GL:299 "
            + "GR:30 NL:31 BE:32 FR:33 ES:34 GI:350 PT:351 LU:352 IE:353 IS:354 AL:355 MT:356 CY:357 FI:358 BG:359 "
            + "HU:36 LT:370 LV:371 EE:372 MD:373 AM:374 BY:375 AD:376 MC:377 SM:378 VA:379 UA:380 RS:381 ME:382 "
            + "HR:385 SI:386 BA:387 MK:389 IT:39 "
            + "RO:40 CH:41 CZ:420 SK:421 LI:423 AT:43 GB:44 DK:45 SE:46 NO:47 PL:48 DE:49 "
            + "FK:500 BZ:501 GT:502 SV:503 HN:504 NI:505 CR:506 PA:507 PM:508 HT:509 PE:51 MX:52 CU:53 AR:54 BR:55 "
            + "CL:56 CO:57 VE:58 GP:590 BL:590 MF:590 BO:591 GY:592 EC:593 GF:594 PY:595 MQ:596 SR:597 UY:598 "
            + "CW:599 BQ:599 "
            + "MY:60 AU:61 ID:62 PH:63 NZ:64 SG:65 TH:66 TL:670 NF:672 BN:673 NR:674 PG:675 TO:676 SB:677 VU:678 "
            + "FJ:679 PW:680 WF:681 CK:682 NU:683 WS:685 KI:686 NC:687 TV:688 PF:689 TK:690 FM:691 MH:692 "
            + "JP:81 KR:82 VN:84 KP:850 HK:852 MO:853 KH:855 LA:856 CN:86 BD:880 TW:886 "
            + "TR:90 IN:91 PK:92 AF:93 LK:94 MM:95 MV:960 LB:961 JO:962 SY:963 IQ:964 KW:965 SA:966 YE:967 OM:968 "
            + "PS:970 AE:971 IL:972 BH:973 QA:974 BT:975 MN:976 NP:977 IR:98 TJ:992 TM:993 AZ:994 GE:995 KG:996 "
            + "UZ:998";

    /**
     * Several regions share a code: US, CA and the other "1" entries, or RU and KZ with 7.
     */
    public int code;
    public String name;
    /** ISO 3166 region code, e.g. "CN". */
    public String locale;

    public Country(int code, String name, String locale) {
        this.code = code;
        this.name = name;
        this.locale = locale;
    }

    /** Sort and index key: the English name. */
    @Override
    public String getPinyin() {
        // Always English, whatever the display language, so sorting and the English-name search
        // behave the same on every device.
        return new Locale("", locale).getDisplayCountry(Locale.ENGLISH);
    }

    public String toJson() {
        try {
            return new JSONObject().put("code", code).put("name", name).put("locale", locale).toString();
        } catch (JSONException e) {
            // put only throws for non-finite numbers, which an int, a String and a String cannot
            // produce, so this is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** The country of a {@link #toJson()} string; null when json is not one. */
    public static Country fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            // A missing or non-numeric "code" throws and yields null. A missing name or locale
            // becomes an empty string through optString rather than failing.
            return new Country(object.getInt("code"), object.optString("name"), object.optString("locale"));
        } catch (JSONException e) {
            return null;
        }
    }

    /** Every country, named in the context's language and sorted by English name. */
    public static ArrayList<Country> getAll(Context context) {
        Locale language = context.getResources().getConfiguration().locale;
        ArrayList<Country> countries = new ArrayList<>();
        // Entries are single-space separated, with exactly one colon each. An extra space or a
        // malformed entry would break the split or parseInt below.
        for (String entry : CODES.split(" ")) {
            String[] parts = entry.split(":");
            // An empty language with a region code gives a Locale whose display country is the
            // region's name in the device's current language.
            String name = new Locale("", parts[0]).getDisplayCountry(language);
            countries.add(new Country(Integer.parseInt(parts[1]), name, parts[0]));
        }
        // Comparing case-insensitively on English names gives the same order in every display
        // language.
        Collections.sort(countries, (a, b) -> a.getPinyin().compareToIgnoreCase(b.getPinyin()));
        return countries;
    }
}
