// Stand-in backend, part 2: the in-memory records (seeded from data/seed.json) and the generic route kinds of
// data/routes.json: list (filter + page), get (by id), one (the record picked by the id param, else the first), add, set,
// del, count, sum (aggregates over the records).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Records {
    static final int PAGE_SIZE = 10;
    private static final Pattern VAR = Pattern.compile("\\$\\{((?:\\w+:)?[\\w.]+)}");

    final JsonObject tables;
    final JsonObject routes;
    final JsonObject misc;
    private int nextId = 9000;

    Records() {
        JsonObject seed = load("seed.json");
        tables = seed.getAsJsonObject("tables");
        misc = seed.getAsJsonObject("misc");
        routes = load("routes.json");
    }

    private static JsonObject load(String name) {
        try (InputStreamReader r = new InputStreamReader(Records.class.getResourceAsStream("/" + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    /** The spec for a path; a string value names another path whose spec it shares. */
    JsonObject route(String path) {
        JsonElement r = routes.get(path);
        while (r != null && r.isJsonPrimitive()) r = routes.get(r.getAsString());
        return r == null ? null : r.getAsJsonObject();
    }

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    JsonArray table(JsonObject spec) {
        return tables.getAsJsonArray(spec.get("t").getAsString());
    }

    /** Runs one generic route; a null result means "no such record". */
    synchronized JsonElement run(JsonObject spec, Map<String, String> p) {
        String kind = spec.get("k").getAsString();
        JsonArray rows = has(spec, "t") ? table(spec) : null;
        if (has(spec, "at")) for (String part : spec.get("at").getAsString().split("\\.")) {
            JsonArray items = new JsonArray();
            for (JsonElement row : rows) if (has(row.getAsJsonObject(), part)) items.addAll(row.getAsJsonObject().getAsJsonArray(part));
            rows = items;
        }
        switch (kind) {
            case "list": return list(spec, rows, p);
            case "one": {
                JsonObject r = has(spec, "id") ? find(spec, rows, p) : rows.get(0).getAsJsonObject();
                return r == null ? null : view(spec, render(r, new JsonObject(), p).getAsJsonObject(), p);
            }
            case "sum": {
                JsonObject c = calc(spec, rows, p);
                if (has(spec, "with")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("with").entrySet()) c.add(e.getKey(), run(e.getValue().getAsJsonObject(), p));
                return has(spec, "x") ? render(spec.get("x"), c, p) : c;
            }
            case "multi": {
                JsonObject out = new JsonObject();
                for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("parts").entrySet()) out.add(e.getKey(), run(e.getValue().getAsJsonObject(), p));
                return has(spec, "x") ? render(spec.get("x"), out, p) : out;
            }
            case "get": {
                JsonObject r = find(spec, rows, p);
                return r == null ? null : view(spec, r, p);
            }
            case "set": {
                JsonObject r = find(spec, rows, p);
                if (r == null) return null;
                when(spec, r);
                if (has(spec, "debit")) debit(spec.getAsJsonObject("debit"), r, p);
                with(spec, r, p);
                merge(r, given(spec.getAsJsonObject("set"), r, p));
                return view(spec, r, p);
            }
            case "add": {
                JsonObject r = has(spec, "id") && !blank(p.get(spec.get("id").getAsString())) ? find(spec, rows, p) : null;
                if (r == null) {
                    r = new JsonObject();
                    if (has(spec, "from")) {
                        JsonObject from = find(spec.getAsJsonObject("from"), table(spec.getAsJsonObject("from")), p);
                        if (from == null) return null;
                        r = from.deepCopy();
                    }
                    r.addProperty(field(spec), blank(p.get(idParam(spec))) ? newId() : p.get(idParam(spec)));
                    rows.asList().add(0, r);
                }
                for (Map.Entry<String, String> e : p.entrySet()) if (!e.getKey().equals(idParam(spec)) && !blank(e.getValue())) r.addProperty(e.getKey(), e.getValue());
                with(spec, r, p);
                if (has(spec, "set")) merge(r, given(spec.getAsJsonObject("set"), r, p));
                return view(spec, r, p);
            }
            case "del": {
                JsonObject r = find(spec, rows, p);
                if (r == null) return null;
                when(spec, r);
                rows.remove(r);
                return new JsonObject();
            }
            case "count": {
                JsonObject out = new JsonObject();
                for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("by").entrySet()) {
                    int n = 0;
                    for (JsonElement row : rows) if (keep(spec, row.getAsJsonObject(), p) && oneOf(row.getAsJsonObject(), e.getValue().getAsString())) n++;
                    out.addProperty(e.getKey(), n == 0 && !has(spec, "zero") ? "" : String.valueOf(n));
                }
                return out;
            }
            default: throw new IllegalArgumentException(kind);
        }
    }

    private JsonElement list(JsonObject spec, JsonArray rows, Map<String, String> p) {
        JsonArray hits = new JsonArray();
        for (JsonElement row : rows) if (keep(spec, row.getAsJsonObject(), p)) hits.add(row);
        int size = has(spec, "n") ? spec.get("n").getAsInt() : PAGE_SIZE, from = 0, to = hits.size();
        String page = p.get("pageIndex");
        if (!blank(page) || has(spec, "n")) {
            from = Math.min(hits.size(), (blank(page) ? 0 : Math.max(1, Integer.parseInt(page)) - 1) * size);
            to = Math.min(hits.size(), from + size);
        }
        JsonArray items = new JsonArray();
        for (int i = from; i < to; i++) items.add(view(spec, hits.get(i).getAsJsonObject(), p));
        if (has(spec, "g")) items = group(spec.getAsJsonObject("g"), items);
        if (has(spec, "bare")) return items;
        JsonObject out = has(spec, "x") ? render(spec.getAsJsonObject("x"), calc(spec, rows, p), p).getAsJsonObject() : new JsonObject();
        out.add(spec.get("key").getAsString(), items);
        out.addProperty("hasMore", to < hits.size());
        out.addProperty("totalCount", hits.size());
        return out;
    }

    /** Groups items under the records of table "t" whose "by" field they share, as list "items" of each. */
    private JsonArray group(JsonObject g, JsonArray items) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        String by = g.get("by").getAsString();
        for (JsonElement item : items) {
            String key = item.getAsJsonObject().get(by).getAsString();
            JsonObject grp = groups.get(key);
            if (grp == null) {
                grp = new JsonObject();
                for (JsonElement row : tables.getAsJsonArray(g.get("t").getAsString())) if (matches(row.getAsJsonObject().get(by), key)) grp = row.getAsJsonObject().deepCopy();
                grp.add(g.get("items").getAsString(), new JsonArray());
                groups.put(key, grp);
            }
            grp.getAsJsonArray(g.get("items").getAsString()).add(item);
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    /** A write refused because the record is not in a state ("when") that allows it. */
    static final class Refused extends RuntimeException {
        Refused(String m) {
            super(m);
        }
    }

    private static void when(JsonObject spec, JsonObject r) {
        if (has(spec, "when")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("when").entrySet()) {
            boolean any = false;
            for (String v : e.getValue().getAsString().split(",")) any |= matches(r.get(e.getKey()), v);
            if (!any) throw new Refused("当前状态不能进行此操作");
        }
    }

    /**
     * The "set" entries rendered, the request's values before the record's, less those that name a param or field that
     * is blank (fields not sent stay as they are).
     */
    private static JsonObject given(JsonObject set, JsonObject r, Map<String, String> p) {
        JsonObject rp = r.deepCopy();
        for (Map.Entry<String, String> e : p.entrySet()) if (!blank(e.getValue())) rp.addProperty(e.getKey(), e.getValue());
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : set.entrySet()) {
            Matcher m = VAR.matcher(e.getValue().toString());
            boolean ok = true;
            while (m.find()) {
                JsonElement v = lookup(m.group(1), rp, p, null);
                ok &= "base".equals(m.group(1)) || v != null && !v.isJsonNull() && !(v.isJsonPrimitive() && blank(v.getAsString()));
            }
            if (ok) out.add(e.getKey(), render(e.getValue(), rp, p));
        }
        return out;
    }

    /**
     * Aggregates over the records the route keeps (its filters, or those of its "of"), in order: "n[:f=v,..]" counts,
     * "first:f[:g=v,..]" is field f of the first, "sum:f[*g..][:h=v,..]" adds up a number field (times other fields,
     * earlier aggregates or numbers), "pct:f=v,.." is the share in hundredths of a percent, "days:a,b" the days from date
     * param a to b, both counted ("days:a,b,t/g": without b, the days param t takes at aggregate g a day), "end:a,d" the
     * date d days from a, both counted; a number is itself.
     */
    private static JsonObject calc(JsonObject spec, JsonArray rows, Map<String, String> p) {
        JsonObject out = new JsonObject(), filter = has(spec, "of") ? spec.getAsJsonObject("of") : spec;
        if (has(spec, "calc")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("calc").entrySet()) {
            String[] x = e.getValue().getAsString().split(":");
            if (x[0].matches("\\d+")) {
                out.addProperty(e.getKey(), Long.parseLong(x[0]));
                continue;
            }
            if ("days".equals(x[0])) {
                String[] d = x[1].split(","), per = d.length > 2 ? d[2].split("/") : null;
                String from = p.get(d[0]), to = p.get(d[1]);
                long days = 0;
                if (!blank(from) && !blank(to)) {
                    days = ChronoUnit.DAYS.between(LocalDate.parse(from), LocalDate.parse(to)) + 1;
                } else if (!blank(from) && per != null && !blank(p.get(per[0]))) {
                    long perDay = out.get(per[1]).getAsLong();
                    days = perDay <= 0 ? 0 : (Long.parseLong(p.get(per[0])) + perDay - 1) / perDay;
                }
                out.addProperty(e.getKey(), days);
                continue;
            }
            if ("end".equals(x[0])) {
                String[] d = x[1].split(",");
                long days = out.get(d[1]).getAsLong();
                out.addProperty(e.getKey(), blank(p.get(d[0])) || days <= 0 ? "" : LocalDate.parse(p.get(d[0])).plusDays(days - 1).toString());
                continue;
            }
            boolean sum = "sum".equals(x[0]) || "first".equals(x[0]);
            String cond = sum ? x.length > 2 ? x[2] : null : x.length > 1 ? x[1] : null;
            long n = 0, all = 0;
            for (JsonElement row : rows) {
                JsonObject o = row.getAsJsonObject();
                if (!keep(filter, o, p)) continue;
                all++;
                if (cond != null && !oneOf(o, cond)) continue;
                if ("first".equals(x[0])) {
                    if (!out.has(e.getKey())) out.add(e.getKey(), o.get(x[1]));
                    continue;
                }
                long v = 1;
                if (sum) for (String f : x[1].split("\\*")) v *= has(o, f) ? o.get(f).getAsLong() : out.has(f) ? out.get(f).getAsLong() : f.matches("\\d+") ? Long.parseLong(f) : 0;
                n += v;
            }
            if (!"first".equals(x[0])) out.addProperty(e.getKey(), "pct".equals(x[0]) ? all == 0 ? 0 : n * 10000 / all : n);
        }
        return out;
    }

    /** A payment: "have" of the table's aggregates must cover the record's "cost", else it is refused with "short"; then "add" is booked. */
    private void debit(JsonObject d, JsonObject r, Map<String, String> p) {
        if (calc(d, table(d), p).get("have").getAsLong() < r.get(d.get("cost").getAsString()).getAsLong()) throw new Refused(d.get("short").getAsString());
        JsonObject booked = given(d.getAsJsonObject("add"), r, p);
        booked.addProperty(field(d), newId());
        table(d).asList().add(0, booked);
    }

    /** Adds to r the replies of the "with" sub-routes, run with the request's (non-blank) params, else r's fields, as params. */
    private void with(JsonObject spec, JsonObject r, Map<String, String> p) {
        if (!has(spec, "with")) return;
        Map<String, String> rp = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : r.entrySet()) if (e.getValue().isJsonPrimitive()) rp.put(e.getKey(), e.getValue().getAsString());
        for (Map.Entry<String, String> e : p.entrySet()) if (!blank(e.getValue())) rp.put(e.getKey(), e.getValue());
        for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("with").entrySet()) r.add(e.getKey(), run(e.getValue().getAsJsonObject(), rp));
    }

    /** "f=v1,v2": the record's field f is one of the values. */
    private static boolean oneOf(JsonObject o, String cond) {
        String[] f = cond.split("=", 2);
        for (String v : f[1].split(",")) if (matches(o.get(f[0]), v)) return true;
        return false;
    }

    /**
     * Filters: "w" fixes field values (one of a comma list); "q" maps a param to a field (equal, or one of a comma list; "", "-1" and the route's
     * "all" value mean all); "in" is "q" where a blank param means none, "not" keeps the records "q" would drop; "like"
     * matches a substring.
     */
    private static boolean keep(JsonObject spec, JsonObject row, Map<String, String> p) {
        if (has(spec, "w")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("w").entrySet()) {
            if (!oneOf(row, e.getKey() + "=" + e.getValue().getAsString())) return false;
        }
        if (has(spec, "q")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("q").entrySet()) {
            String v = p.get(e.getKey());
            JsonElement all = has(spec, "all") ? spec.getAsJsonObject("all").get(e.getKey()) : null;
            if (blank(v) || "-1".equals(v) || all != null && all.getAsString().equals(v)) continue;
            boolean any = false;
            for (String one : v.split(",")) any |= matches(row.get(e.getValue().getAsString()), one.trim());
            if (!any) return false;
        }
        if (has(spec, "in")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("in").entrySet()) {
            if (!oneOf(row, e.getValue().getAsString() + "=" + (blank(p.get(e.getKey())) ? "" : p.get(e.getKey())))) return false;
        }
        if (has(spec, "not")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("not").entrySet()) {
            if (!blank(p.get(e.getKey())) && oneOf(row, e.getValue().getAsString() + "=" + p.get(e.getKey()))) return false;
        }
        if (has(spec, "like")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("like").entrySet()) {
            String v = p.get(e.getKey());
            JsonElement f = row.get(e.getValue().getAsString());
            if (!blank(v) && (f == null || !f.getAsString().contains(v))) return false;
        }
        return true;
    }

    private static boolean matches(JsonElement f, String v) {
        if (f == null || f.isJsonNull()) return false;
        if (f.isJsonArray()) {
            for (JsonElement x : f.getAsJsonArray()) if (matches(x, v)) return true;
            return false;
        }
        if (!f.isJsonPrimitive()) return false;
        if (f.getAsJsonPrimitive().isNumber()) {
            try { return Double.parseDouble(v) == f.getAsDouble(); } catch (NumberFormatException e) { return false; }
        }
        return f.getAsString().equals(v);
    }

    /**
     * The record whose id field ("f", default the id param name) equals the id param (the first one sent of a comma list
     * of names); no id param: the first record, or none if the route is "strict".
     */
    private static JsonObject find(JsonObject spec, JsonArray rows, Map<String, String> p) {
        String id = null;
        for (String name : idParam(spec).split(",")) if (blank(id)) id = p.get(name);
        if (blank(id) && has(spec, "strict")) return null;
        for (JsonElement row : rows) {
            if (!keep(spec, row.getAsJsonObject(), p)) continue;
            if (blank(id) || matches(row.getAsJsonObject().get(field(spec)), id)) return row.getAsJsonObject();
        }
        return null;
    }

    private static String idParam(JsonObject spec) {
        return has(spec, "id") ? spec.get("id").getAsString() : "id";
    }

    private static String field(JsonObject spec) {
        return has(spec, "f") ? spec.get("f").getAsString() : idParam(spec);
    }

    /**
     * A record as replied: the view "v" of misc.views rendered over it, laid under the record's own fields; "with" adds
     * the replies of sub-routes run with the record's fields as params.
     */
    private JsonElement view(JsonObject spec, JsonObject r, Map<String, String> p) {
        if (!has(spec, "v")) return r;
        if (has(spec, "with")) with(spec, r = r.deepCopy(), p);
        JsonObject out = render(misc.getAsJsonObject("views").get(spec.get("v").getAsString()), r, p).getAsJsonObject();
        if (!has(spec, "only")) for (Map.Entry<String, JsonElement> e : r.entrySet()) if (!out.has(e.getKey())) out.add(e.getKey(), e.getValue());
        return out;
    }

    /** Copies t, replacing ${name} by a record field, else a param; a string that is just ${name} takes the value as is. */
    static JsonElement render(JsonElement t, JsonObject r, Map<String, String> p) {
        if (t.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) o.add(e.getKey(), render(e.getValue(), r, p));
            return o;
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) a.add(render(e, r, p));
            return a;
        }
        if (!t.isJsonPrimitive() || !t.getAsJsonPrimitive().isString() || !t.getAsString().contains("${")) return t;
        String s = t.getAsString();
        Matcher m = VAR.matcher(s);
        if (m.matches()) return lookup(m.group(1), r, p, "base".equals(m.group(1)) ? t : JsonNull.INSTANCE);
        StringBuffer b = new StringBuffer();
        while (m.find()) {
            JsonElement v = lookup(m.group(1), r, p, new JsonPrimitive("base".equals(m.group(1)) ? m.group() : ""));
            m.appendReplacement(b, Matcher.quoteReplacement(v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString()));
        }
        return new JsonPrimitive(m.appendTail(b).toString());
    }

    /**
     * A field of the record (a.b = field b of field a), else a param; ${today} is today's date, ${yuan:x} an amount x in
     * fen as yuan with two decimals (1,234.50), ${pct:x} hundredths of a percent as a percent (45.7%). Unknown names give null or "", except ${base}, which StubServer fills in.
     */
    private static JsonElement lookup(String name, JsonObject r, Map<String, String> p, JsonElement unknown) {
        if (name.startsWith("yuan:") || name.startsWith("pct:")) {
            JsonElement v = lookup(name.substring(name.indexOf(':') + 1), r, p, unknown);
            if (v == null || v.isJsonNull() || blank(v.getAsString())) return unknown;
            BigDecimal d = new BigDecimal(v.getAsString()).movePointLeft(2);
            return new JsonPrimitive(name.startsWith("pct:") ? new DecimalFormat("0.##").format(d) + "%" : new DecimalFormat("#,##0.00").format(d));
        }
        JsonElement f = r;
        for (String part : name.split("\\.")) f = f != null && f.isJsonObject() && f.getAsJsonObject().has(part) ? f.getAsJsonObject().get(part) : null;
        if (f != null) return f;
        String v = p.get(name);
        if (v == null && "today".equals(name)) v = LocalDate.now().toString();
        return v == null ? unknown : new JsonPrimitive(v);
    }

    private static void merge(JsonObject into, JsonElement from) {
        for (Map.Entry<String, JsonElement> e : from.getAsJsonObject().entrySet()) into.add(e.getKey(), e.getValue());
    }

    static boolean has(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull();
    }

    static boolean blank(String s) {
        return s == null || s.isEmpty() || Arrays.asList("null", "undefined").contains(s);
    }
}
