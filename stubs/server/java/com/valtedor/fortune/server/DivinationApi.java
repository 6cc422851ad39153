// Stand-in for the app's back end: divination tools and the video consultation.
// The bazi and liuyao chart pages (test.fortune.example/test/ and test.liuyao-api.example/test/pages/index/liuyao,
// which BrowserActivity requests again once loaded) are computed here from the query the app builds.
package com.valtedor.fortune.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class DivinationApi {
    private DivinationApi() {
    }

    static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    /** Day of each solar month on which its month pillar starts (the "jie" solar terms, to the day). */
    private static final int[] JIE = {0, 6, 4, 6, 5, 6, 6, 7, 8, 8, 8, 7, 7};
    /** Trigrams in the order 1..8 of the number method; bits are lines bottom first, 1 = yang. */
    private static final String TRIGRAMS = "乾兑离震巽坎艮坤";
    private static final int[] TRIGRAM_LINES = {0b111, 0b011, 0b101, 0b001, 0b110, 0b010, 0b100, 0b000};
    /** Hexagram names by upper trigram (rows) and lower trigram (columns), both in TRIGRAMS order. */
    private static final String[][] HEXAGRAMS = {
            {"乾为天", "天泽履", "天火同人", "天雷无妄", "天风姤", "天水讼", "天山遁", "天地否"},
            {"泽天夬", "兑为泽", "泽火革", "泽雷随", "泽风大过", "泽水困", "泽山咸", "泽地萃"},
            {"火天大有", "火泽睽", "离为火", "火雷噬嗑", "火风鼎", "火水未济", "火山旅", "火地晋"},
            {"雷天大壮", "雷泽归妹", "雷火丰", "震为雷", "雷风恒", "雷水解", "雷山小过", "雷地豫"},
            {"风天小畜", "风泽中孚", "风火家人", "风雷益", "巽为风", "风水涣", "风山渐", "风地观"},
            {"水天需", "水泽节", "水火既济", "水雷屯", "水风井", "坎为水", "水山蹇", "水地比"},
            {"山天大畜", "山泽损", "山火贲", "山雷颐", "山风蛊", "山水蒙", "艮为山", "山地剥"},
            {"地天泰", "地泽临", "地火明夷", "地雷复", "地风升", "地水师", "地山谦", "坤为地"}};

    static void register(FortuneServer s) {
        s.route("/test", DivinationApi::bazi);
        s.route("/test/pages/index/liuyao", DivinationApi::liuyao);
    }

    /** The bazi chart: the four pillars of the birth time (type 1 solar; type 0 lunar gives year and month). */
    static JsonObject bazi(Req req) {
        int y = req.i("y", 0), m = req.i("m", 0), d = req.i("d", 0), h = req.i("h", -1), type = req.i("type", 1);
        if (y < 1 || m < 1 || m > 12 || d < 1 || d > 31 || h < 0 || h > 23) return Reply.fail(400, "出生时间不完整");
        JsonObject page = head(req, "八字排盘");
        page.addProperty("calendar", type == 1 ? "公历" : ("1".equals(req.p("runy")) ? "农历闰月" : "农历"));
        page.addProperty("date", y + "-" + m + "-" + d + " " + h + ":" + req.i("mi", 0));
        JsonArray pillars = new JsonArray();
        int yearOf = type == 1 && (m < 2 || m == 2 && d < JIE[2]) ? y - 1 : y;
        int yearStem = Math.floorMod(yearOf - 4, 10);
        pillars.add(pillar(yearStem, Math.floorMod(yearOf - 4, 12)));
        int monthBranch = type == 1 ? (d >= JIE[m] ? m % 12 : (m + 11) % 12) : (m + 1) % 12;
        pillars.add(pillar((yearStem % 5 * 2 + 2 + Math.floorMod(monthBranch - 2, 12)) % 10, monthBranch));
        if (type == 1) {
            int day = (int) Math.floorMod(julianDay(y, m, d) + 49, 60L);
            int hourBranch = (h + 1) / 2 % 12;
            pillars.add(pillar(day % 10, day % 12));
            pillars.add(pillar((day % 10 % 5 * 2 + hourBranch) % 10, hourBranch));
        }
        page.add("pillars", pillars);
        return Reply.ok(page);
    }

    /** The liuyao chart: six lines from coins (1, 4), numbers (2) or the time (3); the main and the changed hexagram. */
    static JsonObject liuyao(Req req) {
        int type = req.i("type", 0), y = req.i("y", 0), m = req.i("m", 0), d = req.i("d", 0), h = req.i("h", 0);
        String yy = req.p("yy");
        int[] lines = new int[6]; // bottom first: 0 old yin (moving), 1 young yang, 2 young yin, 3 old yang (moving)
        if (type == 1 || type == 4) {
            if (!yy.matches("[0-3]{6}")) return Reply.fail(400, "六爻未起全");
            for (int i = 0; i < 6; i++) lines[i] = yy.charAt(i) - '0';
        } else if (type == 2 || type == 3) {
            String digits = yy.replaceAll("\\D", "");
            if (type == 2 && digits.isEmpty()) return Reply.fail(400, "请输入数字");
            int upper, lower, moving;
            if (type == 2) {
                int half = digits.length() / 2, a = sum(digits.substring(0, half)), b = sum(digits.substring(half));
                upper = a;
                lower = b;
                moving = a + b + ("1".equals(req.p("addhour")) ? (h + 1) / 2 % 12 + 1 : 0);
            } else {
                upper = Math.floorMod(y - 4, 12) + 1 + m + d;
                lower = upper + (h + 1) / 2 % 12 + 1;
                moving = lower;
            }
            int up = TRIGRAM_LINES[Math.floorMod(upper - 1, 8)], low = TRIGRAM_LINES[Math.floorMod(lower - 1, 8)];
            int move = Math.floorMod(moving - 1, 6);
            for (int i = 0; i < 6; i++) {
                boolean yang = ((i < 3 ? low >> i : up >> (i - 3)) & 1) == 1;
                lines[i] = i == move ? (yang ? 3 : 0) : (yang ? 1 : 2);
            }
        } else {
            return Reply.fail(400, "起卦方式不明");
        }
        boolean moves = !"0".equals(req.p("dongyao"));
        JsonObject page = head(req, "六爻排盘");
        page.addProperty("question", req.p("text"));
        page.addProperty("date", y + "-" + m + "-" + d + " " + h + ":" + req.i("mi", 0));
        JsonArray shown = new JsonArray();
        JsonArray moving = new JsonArray();
        int main = 0, changed = 0;
        for (int i = 0; i < 6; i++) {
            boolean yang = lines[i] == 1 || lines[i] == 3, move = moves && (lines[i] == 0 || lines[i] == 3);
            shown.add((yang ? "阳" : "阴") + (move ? (yang ? "○" : "×") : ""));
            if (move) moving.add(i + 1);
            main |= (yang ? 1 : 0) << i;
            changed |= (yang != move ? 1 : 0) << i;
        }
        page.add("lines", shown);
        page.add("moving", moving);
        page.addProperty("hexagram", hexagram(main));
        page.addProperty("changed", hexagram(changed));
        return Reply.ok(page);
    }

    private static JsonObject head(Req req, String title) {
        JsonObject page = new JsonObject();
        page.addProperty("title", title);
        page.addProperty("sex", "0".equals(req.p("sex")) ? "女" : "男");
        return page;
    }

    private static String pillar(int stem, int branch) {
        return "" + STEMS.charAt(stem) + BRANCHES.charAt(branch);
    }

    private static long julianDay(int y, int m, int d) {
        int a = (14 - m) / 12, yy = y + 4800 - a, mm = m + 12 * a - 3;
        return d + (153L * mm + 2) / 5 + 365L * yy + yy / 4 - yy / 100 + yy / 400 - 32045;
    }

    private static int sum(String digits) {
        int s = 0;
        for (char c : digits.toCharArray()) s += c - '0';
        return s;
    }

    /** Name of the hexagram whose lines (bit i = line i + 1 from the bottom) are given. */
    private static String hexagram(int bits) {
        int low = bits & 7, up = bits >> 3, u = 0, l = 0;
        for (int i = 0; i < 8; i++) {
            if (TRIGRAM_LINES[i] == up) u = i;
            if (TRIGRAM_LINES[i] == low) l = i;
        }
        return HEXAGRAMS[u][l];
    }
}
