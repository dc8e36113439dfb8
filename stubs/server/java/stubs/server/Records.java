// Stand-in backend, part 2: the in-memory records (seeded from data/seed.json) and the generic route kinds of
// data/routes.json: list (filter + page), get (by id), one (first record), add, set, del, count.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Records {
    static final int PAGE_SIZE = 10;
    private static final Pattern VAR = Pattern.compile("\\$\\{([\\w.]+)}");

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
        switch (kind) {
            case "list": return list(spec, rows, p);
            case "one": return view(spec, render(rows.get(0), new JsonObject(), p).getAsJsonObject(), p);
            case "multi": {
                JsonObject out = new JsonObject();
                for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("parts").entrySet()) out.add(e.getKey(), run(e.getValue().getAsJsonObject(), p));
                return out;
            }
            case "get": {
                JsonObject r = find(spec, rows, p);
                return r == null ? null : view(spec, r, p);
            }
            case "set": {
                JsonObject r = find(spec, rows, p);
                if (r == null) return null;
                when(spec, r);
                merge(r, given(spec.getAsJsonObject("set"), r, p));
                return view(spec, r, p);
            }
            case "add": {
                JsonObject r = has(spec, "id") && !blank(p.get(spec.get("id").getAsString())) ? find(spec, rows, p) : null;
                if (r == null) {
                    r = new JsonObject();
                    if (has(spec, "copy")) for (JsonElement row : rows) {
                        if (matches(row.getAsJsonObject().get(field(spec)), spec.get("copy").getAsString())) r = row.getAsJsonObject().deepCopy();
                    }
                    r.addProperty(field(spec), blank(p.get(idParam(spec))) ? newId() : p.get(idParam(spec)));
                    rows.asList().add(0, r);
                }
                for (Map.Entry<String, String> e : p.entrySet()) if (!e.getKey().equals(idParam(spec))) r.addProperty(e.getKey(), e.getValue());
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
                    String[] f = e.getValue().getAsString().split("=");
                    int n = 0;
                    for (JsonElement row : rows) if (keep(spec, row.getAsJsonObject(), p) && matches(row.getAsJsonObject().get(f[0]), f[1])) n++;
                    out.addProperty(e.getKey(), n == 0 ? "" : String.valueOf(n));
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
        JsonObject out = has(spec, "x") ? render(spec.getAsJsonObject("x"), new JsonObject(), p).getAsJsonObject() : new JsonObject();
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

    /** The "set" entries rendered, less those that name a param or field that is blank (fields not sent stay as they are). */
    private static JsonObject given(JsonObject set, JsonObject r, Map<String, String> p) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : set.entrySet()) {
            Matcher m = VAR.matcher(e.getValue().toString());
            boolean ok = true;
            while (m.find()) {
                JsonElement v = r.has(m.group(1)) ? r.get(m.group(1)) : p.containsKey(m.group(1)) ? new JsonPrimitive(p.get(m.group(1))) : null;
                ok &= "base".equals(m.group(1)) || v != null && !v.isJsonNull() && !(v.isJsonPrimitive() && blank(v.getAsString()));
            }
            if (ok) out.add(e.getKey(), render(e.getValue(), r, p));
        }
        return out;
    }

    /** Filters: "w" fixes field values; "q" maps a param to a field (equal, or one of a comma list; "", "-1" and the route's "all" value mean all); "like" matches a substring. */
    private static boolean keep(JsonObject spec, JsonObject row, Map<String, String> p) {
        if (has(spec, "w")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("w").entrySet()) {
            if (!matches(row.get(e.getKey()), e.getValue().getAsString())) return false;
        }
        if (has(spec, "q")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("q").entrySet()) {
            String v = p.get(e.getKey());
            JsonElement all = has(spec, "all") ? spec.getAsJsonObject("all").get(e.getKey()) : null;
            if (blank(v) || "-1".equals(v) || all != null && all.getAsString().equals(v)) continue;
            boolean any = false;
            for (String one : v.split(",")) any |= matches(row.get(e.getValue().getAsString()), one.trim());
            if (!any) return false;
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

    /** The record whose id field ("f", default the id param name) equals the id param; no id param: the first record. */
    private static JsonObject find(JsonObject spec, JsonArray rows, Map<String, String> p) {
        String id = p.get(idParam(spec));
        for (JsonElement row : rows) {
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

    /** A record as replied: the view "v" of misc.views rendered over it, laid under the record's own fields. */
    private JsonElement view(JsonObject spec, JsonObject r, Map<String, String> p) {
        if (!has(spec, "v")) return r;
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

    /** Unknown names give null or "", except ${base}, which StubServer fills in. */
    private static JsonElement lookup(String name, JsonObject r, Map<String, String> p, JsonElement unknown) {
        if (r.has(name)) return r.get(name);
        String v = p.get(name);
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
