// Part of the replacement of the app's server (which can't be had): the worker's task, earning and point routes (income, points, job tasks, work instructions, uploads).
package stubserver;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.copy;
import static stubserver.StubServer.map;
import static stubserver.StubServer.now;
import static stubserver.WorkerAccountRoutes.distance;
import static stubserver.WorkerAccountRoutes.has;
import static stubserver.WorkerAccountRoutes.joinDays;
import static stubserver.WorkerAccountRoutes.level;
import static stubserver.WorkerAccountRoutes.missing;
import static stubserver.WorkerAccountRoutes.newest;
import static stubserver.WorkerAccountRoutes.num;
import static stubserver.WorkerAccountRoutes.personal;
import static stubserver.WorkerAccountRoutes.strings;

/**
 * Tables: tasks (job tasks; id = publish_task_id = job_task_id), applies (a worker's applications: apply_status 1 applied,
 * 2 on duty, 3 cancelled, 4 duty cancelled, 5 duty withdrawn, 6 done; work_date_time = chosen slots, work_date = their days),
 * tickets (expense receipts of an apply), incomes, encash (withdrawals), pull_new_items, pull_new_rewards, share_earns,
 * point_logs, signins, browses, position_follows, draw_activities, draw_prizes, prize_logs, work_notice_categories, qa_logs.
 * Seed strings "{day+N}" become dates, "{time-N}" date-times and "{ts-N}" epoch seconds, N days from today.
 */
public class WorkerTaskRoutes {
    static final String W = "worker-api", WS = "worker-slave";
    static final Random RANDOM = new Random();

    public static void register(StubServer s) {
        for (String t : new String[]{"tasks", "applies", "tickets", "incomes", "encash", "pull_new_rewards", "share_earns",
                "point_logs", "signins", "prize_logs", "qa_logs"}) {
            for (Map<String, Object> row : s.db.table(t)) dates(row);
        }
        income(s);
        points(s);
        jobTasks(s);
        notice(s);
        other(s);
        uploads(s);
    }

    // ------------------------------------------------------------------ income, withdraw, share-earn

    static void income(StubServer s) {
        Db db = s.db;
        s.route("GET", W, "personal/income/balance", r -> money(balance(s, r.worker())));
        s.route("POST", W, "personal/income/encash_code", r -> {
            Map<String, Object> u = r.worker();
            verified(u);
            s.sms.send(Db.str(u.get("telphone")));
            return new Reply(200, "验证码已发送", null);
        });
        s.route("POST", W, "personal/income/do_apply_encash", r -> {
            Map<String, Object> u = r.worker();
            verified(u);
            double amount = r.dblParam("amount", -1);
            if (amount < 1) throw new ApiError(422, "提现金额必须大于或等于1元");
            if (amount > balance(s, u) + 0.001) throw new ApiError(422, "提现金额不能大于可提现余额");
            if (!s.sms.check(Db.str(u.get("telphone")), r.param("code"))) throw new ApiError(422, "验证码错误");
            long ts = epoch(null);
            db.insert("encash", map("user_id", u.get("id"), "type", r.intParam("type", 1), "amount", money(amount), "status", 1,
                    "refuse_reason", "", "wx_err_code_des", "", "created_at", ts, "updated_at", ts));
            return new Reply(200, "提现申请已提交", null);
        });
        s.route("GET", W, "personal/income/info", r -> {
            Map<String, Object> u = r.worker();
            double total = 0, predict = 0, done = 0, doing = 0;
            long last = 0;
            for (Map<String, Object> i : db.where("incomes", "user_id", u.get("id"))) {
                if (num(i.get("status")) == 1) {
                    total += num(i.get("amount"));
                    last = Math.max(last, epoch(i.get("created_at")));
                } else predict += num(i.get("amount"));
            }
            for (Map<String, Object> e : db.where("encash", "user_id", u.get("id"))) {
                if (num(e.get("status")) == 2) done += num(e.get("amount"));
                if (num(e.get("status")) == 1) doing += num(e.get("amount"));
            }
            return map("balance", money(balance(s, u)), "encash_amount", money(done), "encashing_amount", money(doing),
                    "predict_income", money(predict), "total_amount", money(total), "updated_at", last == 0 ? "" : String.valueOf(last));
        });
        s.route("GET", W, "personal/income/list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> i : db.where("incomes", "user_id", r.worker().get("id"))) {
                if (inMonth(i.get("created_at"), r.param("month")) && WorkerAccountRoutes.eq(i, "income_type", r.param("income_type"))) rows.add(epochCopy(i));
            }
            return r.page(newest(rows, "id"));
        });
        // withdrawals (all kinds) of a month, and the ones paid out
        s.route("GET", W, "personal/share_earn/apply_encash", r -> r.page(encash(s, r, false)));
        s.route("GET", W, "personal/share_earn/total_encash", r -> r.page(encash(s, r, true)));
        s.route("GET", W, "personal/share_earn/remind_offical_list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> e : db.where("share_earns", "user_id", r.worker().get("id"))) if (num(e.get("status")) == 0) rows.add(e);
            return r.page(newest(rows, "id"));
        });
        s.route("PUT", W, "personal/share_earn/remind_offical/{id}", r -> {
            Map<String, Object> e = db.find("share_earns", r.vars.get("id"));
            if (e == null || !Db.same(e.get("user_id"), r.worker().get("id")) || num(e.get("status")) != 0) throw new ApiError(404, "记录不存在");
            if (today().equals(e.get("reminded_at"))) throw new ApiError(422, "今天已经催过了，明天再来吧");
            e.put("reminded_at", today());
            return new Reply(200, "已提醒经纪人尽快录用", null);
        });
        s.route("GET", W, "share_earn/check/{job_task_id}", r -> {
            Map<String, Object> u = r.worker();
            Map<String, Object> t = task(s, r.vars.get("job_task_id"));
            if (!Db.same(u.get("is_verified"), 1) || !has(u.get("card_no"))) throw new ApiError(40022, "请先完成实名认证及绑定银行卡");
            if (num(t.get("open_share_earn")) != 1) throw new ApiError(40024, "该任务未开放分享赚");
            return new Reply(200, "分享成功录用可得" + t.get("share_earn_amount") + "元", null);
        });
        // pull-new activity: the items are worked out from the user's state; a finished item pays its reward once
        s.route("GET", W, "pull_new/activity_info", r -> {
            Map<String, Object> u = r.worker();
            List<Map<String, Object>> items = pullNew(s, u);
            double unlocked = 0, max = 0;
            boolean all = true;
            for (Map<String, Object> i : items) {
                max += num(i.get("max_amount"));
                if (num(i.get("finish_status")) != 1) all = false;
            }
            for (Map<String, Object> w : db.where("pull_new_rewards", "user_id", u.get("id"))) unlocked += num(w.get("amount"));
            Map<String, Object> cfg = cast(db.config().getOrDefault("pull_new_activity", map()));
            return map("is_first_work", done(s, u) > 0 ? 1 : 0, "is_black_user", u.getOrDefault("is_black_user", 0), "all_item_finish", all ? 1 : 0,
                    "balance", round(balance(s, u)), "max_reward_amount", cfg.getOrDefault("max_reward_amount", max),
                    "unlocked_amount", round(unlocked), "start_time", cfg.get("start_time"), "end_time", cfg.get("end_time"),
                    "rule_text", db.config().getOrDefault("pull_new_rule_text", ""),
                    // the first-shift item (8) the app adds to the list itself
                    "rule_details", items.stream().filter(i -> num(i.get("item_id")) != 8).collect(java.util.stream.Collectors.toList()));
        });
        s.route("GET", W, "pull_new/reward_log_list", r -> {
            Map<String, Object> u = r.worker();
            pullNew(s, u);
            List<Map<String, Object>> rows = new ArrayList<>();
            double sum = 0;
            for (Map<String, Object> w : db.where("pull_new_rewards", "user_id", u.get("id"))) {
                sum += num(w.get("amount"));
                if (inMonth(w.get("created_at"), r.param("month"))) rows.add(epochCopy(w));
            }
            Map<String, Object> page = r.page(newest(rows, "id"));
            page.put("total_amount", round(sum));
            return page;
        });
        s.route("GET", W, "pull_new/encash_list", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> e : db.where("encash", "user_id", r.worker().get("id"))) {
                if (num(e.get("type")) == 2 && inMonth(e.get("created_at"), r.param("month"))) rows.add(epochCopy(e));
            }
            return r.page(newest(rows, "id"));
        });
    }

    static void verified(Map<String, Object> u) throws ApiError {
        if (!Db.same(u.get("is_verified"), 1) || !has(u.get("card_no"))) throw new ApiError(40022, "请先完成实名认证及绑定银行卡");
    }

    /** Settled incomes and pull-new rewards, less withdrawals not refused. */
    static double balance(StubServer s, Map<String, Object> u) {
        double b = 0;
        for (Map<String, Object> i : s.db.where("incomes", "user_id", u.get("id"))) if (num(i.get("status")) == 1) b += num(i.get("amount"));
        for (Map<String, Object> w : s.db.where("pull_new_rewards", "user_id", u.get("id"))) b += num(w.get("amount"));
        for (Map<String, Object> e : s.db.where("encash", "user_id", u.get("id"))) if (num(e.get("status")) != 3) b -= num(e.get("amount"));
        return Math.max(0, b);
    }

    static List<Map<String, Object>> encash(StubServer s, Req r, boolean paid) throws ApiError {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> e : s.db.where("encash", "user_id", r.worker().get("id"))) {
            if ((!paid || num(e.get("status")) == 2) && inMonth(e.get("created_at"), r.param("month"))) rows.add(epochCopy(e));
        }
        return newest(rows, "id");
    }

    /** Jobs the worker finished. */
    static long done(StubServer s, Map<String, Object> u) {
        return s.db.where("applies", "user_id", u.get("id")).stream().filter(a -> num(a.get("apply_status")) == 6).count();
    }

    static List<Map<String, Object>> pullNew(StubServer s, Map<String, Object> u) {
        Db db = s.db;
        int streak = 0;
        for (LocalDate d = LocalDate.now(); signed(s, u, d.toString()); d = d.minusDays(1)) streak++;
        long views = db.where("browses", "user_id", u.get("id")).stream().filter(b -> today().equals(b.get("date"))).count();
        double hours = 0;
        for (Map<String, Object> a : db.where("applies", "user_id", u.get("id"))) {
            if (num(a.get("apply_status")) == 6) hours += 8 * strings(list(a.get("work_date"))).size();
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : db.table("pull_new_items")) {
            Map<String, Object> i = copy(item);
            int id = (int) num(i.get("item_id"));
            boolean fin;
            if (id == 1) fin = true;
            else if (id == 2) fin = Db.same(u.get("is_verified"), 1);
            else if (id == 3) fin = signed(s, u, today());
            else if (id == 4) fin = streak >= num(i.get("days"));
            else if (id == 5) fin = done(s, u) >= num(i.get("work_total"));
            else if (id == 6) fin = views >= num(i.get("every_day_view_total"));
            else if (id == 7) fin = hours >= num(i.get("level_value"));
            else fin = done(s, u) > 0;
            i.put("finish_status", fin ? 1 : 0);
            i.put("finish_count", done(s, u));
            i.put("today_view_count", views);
            i.put("work_duration", hours);
            i.put("point", "");
            boolean paid = false;
            for (Map<String, Object> w : db.where("pull_new_rewards", "user_id", u.get("id"))) {
                boolean daily = id == 3 || id == 6;
                if (Db.same(w.get("item_id"), id) && (!daily || today().equals(day(w.get("created_at"))))) paid = true;
            }
            if (fin && !paid) db.insert("pull_new_rewards", map("user_id", u.get("id"), "item_id", id, "amount", money(num(i.get("min_amount"))),
                    "status", 1, "created_at", epoch(null)));
            out.add(i);
        }
        return out;
    }

    // ------------------------------------------------------------------ points: sign-in, log, share, lucky draw

    static void points(StubServer s) {
        Db db = s.db;
        s.route("POST", W, "point/signin", r -> {
            Map<String, Object> u = r.worker();
            if (signed(s, u, today())) throw new ApiError(422, "今天已经签到过了");
            int p = signPoint(LocalDate.now());
            db.insert("signins", map("user_id", u.get("id"), "date", today(), "point", p));
            addPoint(s, u, p, "每日签到");
            u.put("level_exp", (long) num(u.get("level_exp")) + 2);
            db.insert("exp_logs", map("user_id", u.get("id"), "date", today(), "exp", 2, "item_name", "每日签到"));
            return new Reply(200, "签到成功，获得" + p + "积分", null);
        });
        // a week around today: signed days, the points of each day (weekends count double)
        s.route("GET", W, "point/signin_log", r -> {
            Map<String, Object> u = r.worker();
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = -3; i <= 3; i++) {
                LocalDate d = LocalDate.now().plusDays(i);
                out.add(map("date", d.toString(), "signin", signed(s, u, d.toString()) ? 1 : 0, "doubled", signPoint(d) > 5 ? 2 : 1, "point", signPoint(d)));
            }
            return out;
        });
        s.route("GET", W, "point/log", r -> {
            int type = r.intParam("type", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> l : db.where("point_logs", "user_id", r.worker().get("id"))) {
                if (type == 0 || type == 1 && num(l.get("point")) >= 0 || type == 2 && num(l.get("point")) < 0) rows.add(epochCopy(l));
            }
            return r.page(newest(rows, "created_at"));
        });
        s.route("POST", W, "point/subscribe", r -> {
            Map<String, Object> u = r.worker();
            // the task-centre item asking to follow the official account pays its points once
            for (Map<String, Object> a : db.table("point_activities")) for (Object o : list(a.get("detail"))) {
                if ("point_subscribe".equals(cast(o).get("finish_field")) && !has(u.get("point_subscribe"))) addPoint(s, u, (long) num(cast(o).get("point")), String.valueOf(cast(o).get("item_name")));
            }
            u.put("point_subscribe", 1);
            return new Reply(200, "订阅成功", null);
        });
        // the tasks a task-centre item (point rule detail) asks to share or browse
        s.route("GET", W, "point/share_task/{id}", r -> {
            r.worker();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : WorkerAccountRoutes.tasks(s, r, t -> num(t.get("task_status")) == 1)) {
                if (num(t.get("open_share_earn")) == 1 || !"13".equals(r.vars.get("id"))) rows.add(t);
            }
            return r.page(rows);
        });
        s.route("POST", W, "point/share_task/{id}", r -> {
            Map<String, Object> u = r.worker();
            Map<String, Object> t = task(s, r.vars.get("id"));
            for (Map<String, Object> l : db.where("point_logs", "user_id", u.get("id"))) {
                if (Db.same(l.get("task_id"), t.get("id")) && today().equals(day(l.get("created_at")))) return new Reply(200, "分享成功", null);
            }
            int p = (int) num(db.config().getOrDefault("share_point", 10));
            addPoint(s, u, p, "分享任务：" + t.get("title")).put("task_id", t.get("id"));
            return new Reply(200, "分享成功，获得" + p + "积分", null);
        });
        s.route("GET", W, "point/is_online", r -> {
            drawable(s, r.worker());
            return null;
        });
        s.route("GET", W, "point/draw_prize", r -> {
            r.worker();
            Map<String, Object> a = activity(s);
            return map("id", a.get("id"), "name", a.get("name"), "draw_pay_point", a.get("draw_pay_point"), "draw_prize", db.where("draw_prizes", "activity_id", a.get("id")));
        });
        s.route("POST", W, "point/draw", r -> {
            Map<String, Object> u = r.worker(), a = drawable(s, u);
            long cost = (long) num(a.get("draw_pay_point"));
            if (num(u.get("point")) < cost) throw new ApiError(422, "积分不足");
            List<Map<String, Object>> prizes = db.where("draw_prizes", "activity_id", a.get("id"));
            double total = 0, pick;
            for (Map<String, Object> p : prizes) total += num(p.get("weight"));
            pick = RANDOM.nextDouble() * total;
            Map<String, Object> won = prizes.get(prizes.size() - 1);
            for (Map<String, Object> p : prizes) if ((pick -= num(p.get("weight"))) < 0) { won = p; break; }
            addPoint(s, u, -cost, "积分抽奖");
            int type = (int) num(won.get("type"));
            if (type == 2) addPoint(s, u, (long) num(won.get("amount")), "抽奖获得积分");
            if (type == 4) db.insert("incomes", map("user_id", u.get("id"), "income_type", 3, "status", 1, "amount", money(num(won.get("amount"))),
                    "real_total_income", money(num(won.get("amount"))), "task_name", "抽奖现金红包", "wk_user_name", u.get("nickname"), "invitee", "",
                    "settlement_time", today(), "created_at", epoch(null)));
            if (type != 1) {
                long id = db.nextId();
                String name = Db.str(u.getOrDefault("nickname", ""));
                db.insert("prize_logs", map("id", id, "user_id", u.get("id"), "activity_id", a.get("id"), "prize_id", won.get("id"),
                        "nickname", name.isEmpty() ? "**" : name.charAt(0) + "**", "name", won.get("name"), "prize_type", type, "type", type,
                        "amount", won.get("amount"), "unit", won.get("unit"), "receive_url", type == 5 ? s.url() + "/cdn/public/app/prize/receive_" + id + ".html" : "",
                        "receive_passwd", type == 5 ? "VIP-" + id : "", "created_at", epoch(null)));
            }
            return won.get("id");
        });
        s.route("GET", W, "point/myprize", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> l : db.where("prize_logs", "user_id", r.worker().get("id"))) rows.add(epochCopy(l));
            return r.page(newest(rows, "id"));
        });
        s.route("GET", W, "point/prize_log", r -> {
            r.worker();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> l : db.where("prize_logs", "activity_id", r.param("activity_id", Db.str(activity(s).get("id"))))) rows.add(epochCopy(l));
            return r.page(newest(rows, "id"));
        });
    }

    static boolean signed(StubServer s, Map<String, Object> u, String date) {
        for (Map<String, Object> x : s.db.where("signins", "user_id", u.get("id"))) if (date.equals(x.get("date"))) return true;
        return false;
    }

    static int signPoint(LocalDate d) {
        return d.getDayOfWeek().getValue() >= 6 ? 10 : 5;
    }

    /** Adds (or takes) points and logs it; the log row is returned. */
    static Map<String, Object> addPoint(StubServer s, Map<String, Object> u, long delta, String name) {
        u.put("point", (long) num(u.get("point")) + delta);
        u.put("balance_point", u.get("point"));
        return s.db.insert("point_logs", map("user_id", u.get("id"), "name", name, "point", delta, "created_at", epoch(null)));
    }

    static Map<String, Object> activity(StubServer s) throws ApiError {
        if (s.db.table("draw_activities").isEmpty()) throw new ApiError(400, "抽奖活动已下线");
        return s.db.table("draw_activities").get(0);
    }

    /** The draw activity if it is online and the user's level may take part (else 400 / 400022 with the allowed levels). */
    static Map<String, Object> drawable(StubServer s, Map<String, Object> u) throws ApiError {
        Map<String, Object> a = activity(s);
        if (num(a.get("status")) != 1) throw new ApiError(400, "抽奖活动已下线");
        List<String> levels = strings(list(a.get("levels")));
        if (!levels.isEmpty() && !levels.contains(Db.str(personal(s, u).get("level")))) throw new ApiError(400022, levels);
        return a;
    }

    // ------------------------------------------------------------------ job tasks: list, detail, apply, cancel, share

    static void jobTasks(StubServer s) {
        Db db = s.db;
        // "my jobs": the worker's applications (type 1 applied, 2 on duty, 3 done, 0 all) with the filters of the filter screen
        s.route("GET", W, "task_job", r -> {
            Map<String, Object> u = r.worker();
            int type = r.intParam("type", 0), days = new int[]{0, 1, 3, 7}[Math.max(0, Math.min(3, r.intParam("signup_time_type", 0)))];
            List<String> jobTypes = new ArrayList<>();
            for (int i = 0; r.param("job_type[" + i + "]") != null; i++) jobTypes.add(r.param("job_type[" + i + "]"));
            String from = day(r.param("work_time_start", "")), to = day(r.param("work_time_end", ""));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : db.where("applies", "user_id", u.get("id"))) {
                Map<String, Object> t = db.find("tasks", a.get("task_id"));
                int st = (int) num(a.get("apply_status"));
                if (t == null || type == 1 && st != 1 || type == 2 && st != 2 || type == 3 && st != 6) continue;
                if (days > 0 && day(a.get("created_at")).compareTo(LocalDate.now().minusDays(days - 1).toString()) < 0) continue;
                if (!from.isEmpty() && day(t.get("work_end_date")).compareTo(from) < 0 || !to.isEmpty() && day(t.get("work_start_date")).compareTo(to) > 0) continue;
                if (!WorkerAccountRoutes.eq(t, "province_code", r.param("province_code")) || !WorkerAccountRoutes.eq(t, "city_code", r.param("city_code"))
                        || !WorkerAccountRoutes.eq(t, "district_code", r.param("district_code"))) continue;
                if (!jobTypes.isEmpty() && !jobTypes.contains(Db.str(t.get("job_type")))) continue;
                String ts = r.param("task_status");
                if (ts != null && (ts.equals("1") != (num(t.get("task_status")) == 1))) continue;
                if (!WorkerAccountRoutes.contains(t, r.param("word"), "title", "position", "business_name", "business_short_name", "address")) continue;
                rows.add(entry(s, r, a, t));
            }
            return r.page(newest(rows, "id"));
        });
        s.route("GET", W, "task_job/detail", r -> detail(s, r, r.worker(), task(s, r.need("publish_task_id")), null));
        s.route("GET", W, "task_job/apply_detail/{id}", r -> {
            Map<String, Object> u = r.worker(), a = db.find("applies", r.vars.get("id"));
            if (a == null || !Db.same(a.get("user_id"), u.get("id"))) throw new ApiError(404, "报名记录不存在");
            return detail(s, r, u, task(s, a.get("task_id")), a);
        });
        s.route("GET", W, "task_job/work_date_time/{publishTaskId}", r -> {
            r.worker();
            Map<String, Object> t = task(s, r.vars.get("publishTaskId"));
            List<Map<String, Object>> days = new ArrayList<>();
            for (Object o : list(t.get("work_date_time"))) {
                Map<String, Object> d = cast(o);
                if (Db.str(d.get("end_date")).compareTo(today()) < 0) continue;
                List<Map<String, Object>> times = new ArrayList<>();
                for (Object x : list(d.get("time"))) {
                    Map<String, Object> tm = cast(x);
                    times.add(map("start_time", tm.get("start_time"), "end_time", tm.get("end_time"), "time", tm.get("start_time") + "-" + tm.get("end_time"), "select", false));
                }
                if (times.isEmpty()) times.add(map("start_time", "", "end_time", "", "time", "", "select", false));
                days.add(map("select", false, "start_date", d.get("start_date"), "end_date", d.get("end_date"), "time", times));
            }
            return map("id", t.get("id"), "publish_task_id", Db.str(t.get("id")), "job_type", t.get("job_type"), "work_time_type", t.get("work_time_type"),
                    "work_date_time", days);
        });
        s.route("GET", W, "task_job/check_apply", r -> {
            Map<String, Object> u = r.worker();
            canApply(s, u, task(s, r.need("publish_task_id")));
            return null;
        });
        s.route("PUT", W, "task_job/apply", r -> {
            Map<String, Object> u = r.worker(), t = task(s, r.need("publish_task_id"));
            canApply(s, u, t);
            List<Object> chosen = list(r.json("work_date_time"));
            if (chosen.isEmpty()) throw new ApiError(422, "请选择工作时间");
            if (chosen.size() > 3) throw new ApiError(422, "时间最多能选三个");
            List<Map<String, Object>> slots = new ArrayList<>();
            List<String> days = new ArrayList<>();
            for (Object o : chosen) {
                Map<String, Object> c = cast(o), slot = null;
                for (Object x : list(t.get("work_date_time"))) {
                    Map<String, Object> d = cast(x);
                    if (Db.same(d.get("start_date"), c.get("start_date")) && Db.same(d.get("end_date"), c.get("end_date"))) slot = d;
                }
                if (slot == null || Db.str(slot.get("end_date")).compareTo(today()) < 0) throw new ApiError(422, "所选工作时间无效");
                slots.add(map("start_date", c.get("start_date"), "end_date", c.get("end_date"), "start_time", c.getOrDefault("start_time", ""),
                        "end_time", c.getOrDefault("end_time", "")));
                for (LocalDate d = LocalDate.parse(Db.str(c.get("start_date"))); !d.isAfter(LocalDate.parse(Db.str(c.get("end_date")))); d = d.plusDays(1)) {
                    if (!days.contains(d.toString())) days.add(d.toString());
                }
            }
            boolean auto = num(t.get("auto_offer")) == 1;
            db.insert("applies", map("user_id", u.get("id"), "task_id", t.get("id"), "publish_task_id", t.get("id"), "job_task_id", t.get("job_task_id"),
                    "broker_id", u.get("broker_id"), "apply_status", auto ? 2 : 1, "queued", 0, "work_date_time", slots, "work_date", days,
                    "created_at", now(), "offical_time", auto ? now() : "", "is_comment", 0));
            return new Reply(200, auto ? "报名成功，已自动录用" : "报名成功，请等待录用", null);
        });
        s.route("PUT", W, "task_job/cancel/apply/{id}", r -> cancel(s, r, 1, 3, "当前状态不能取消报名"));
        s.route("PUT", W, "task_job/cancel/office/{id}", r -> cancel(s, r, 2, 4, "当前状态不能取消上岗"));
        s.route("GET", W, "task_job/recommend", r -> {
            Map<String, Object> u = r.worker();
            String self = r.param("self_job_task_id", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : db.table("tasks")) {
                if (num(t.get("task_status")) == 1 && !Db.same(t.get("job_task_id"), self) && !Db.same(t.get("id"), self)) rows.add(detail(s, r, u, t, null));
            }
            String pos = r.param("position_id", "");
            rows.sort((a, b) -> Db.same(a.get("position_id"), pos) != Db.same(b.get("position_id"), pos) ? (Db.same(a.get("position_id"), pos) ? -1 : 1)
                    : Double.compare(num(a.get("distance")), num(b.get("distance"))));
            return rows.subList(0, Math.min(5, rows.size()));
        });
        s.route("GET", W, "task_job/task_share_info/{publishTaskId}", r -> {
            Map<String, Object> u = r.worker(), p = personal(s, u), t = detail(s, r, u, task(s, r.vars.get("publishTaskId")), null);
            Map<String, Object> b = cast(t.get("broker")), co = s.db.find("companies", t.get("business_id"));
            t.put("business_logo", co == null ? t.get("business_image") : co.get("full_logo_img"));
            t.put("business_is_show_logo", num(t.get("business_is_secret")) == 1 ? 0 : 1);
            t.put("nickname", u.get("nickname"));
            t.put("user_phone", u.get("telphone"));
            t.put("level", p.get("level"));
            t.put("level_medal_img_url", p.get("level_medal_img"));
            t.put("broker_name", b.get("name"));
            t.put("poster_broker_phone", b.get("phone"));
            t.put("poster_bg_image_url", db.config().get("poster_bg_image_url"));
            t.put("poster_inset_image_url", db.config().get("poster_inset_image_url"));
            return t;
        });
        s.route("GET", W, "task/finish_view/{publishTaskId}", r -> {
            Map<String, Object> u = r.worker(), t = task(s, r.vars.get("publishTaskId"));
            int n = 0;
            for (Map<String, Object> b : db.where("browses", "user_id", u.get("id"))) {
                if (!today().equals(b.get("date"))) continue;
                if (Db.same(b.get("task_id"), t.get("id"))) throw new ApiError(422, "今天已领取过该任务的浏览奖励");
                n++;
            }
            if (n >= num(db.config().getOrDefault("browse_daily_limit", 3))) throw new ApiError(422, "今日浏览奖励次数已用完");
            db.insert("browses", map("user_id", u.get("id"), "task_id", t.get("id"), "date", today(), "created_at", now()));
            long p = (long) num(db.config().getOrDefault("browse_point", 5));
            addPoint(s, u, p, "浏览任务：" + t.get("title"));
            return new Reply(200, "浏览完成，获得" + p + "积分", null);
        });
        s.route("PUT", W, "position/follow/{position_id}", r -> {
            Map<String, Object> u = r.worker();
            String pos = r.vars.get("position_id"), type = r.param("type", "");
            db.table("position_follows").removeIf(f -> Db.same(f.get("user_id"), u.get("id")) && Db.same(f.get("position_id"), pos));
            if (type.equals("1")) db.insert("position_follows", map("user_id", u.get("id"), "position_id", pos));
            else if (!type.equals("2")) throw new ApiError(422, "参数错误");
            return new Reply(200, type.equals("1") ? "关注成功" : "已取消关注", null);
        });
        // expense receipts of a job (apply): submitted set, its review state
        s.route("GET", W, "ticket/view/{jobId}", r -> {
            Map<String, Object> a = myApply(s, r, r.vars.get("jobId"));
            boolean sent = num(a.get("ticket_submitted")) == 1;
            return map("apply_job_id", sent ? a.get("id") : 0, "audit_status", sent ? (long) num(a.get("ticket_audit_status")) : 0,
                    "reject_reason", a.getOrDefault("ticket_reject_reason", ""), "ticket", db.where("tickets", "apply_job_id", a.get("id")));
        });
        s.route("POST", W, "upload/ticket", r -> {
            Map<String, Object> u = r.worker(), a = myApply(s, r, r.param("apply_job_id"));
            boolean sent = num(a.get("ticket_submitted")) == 1;
            if (sent && num(a.get("ticket_audit_status")) == 1) throw new ApiError(422, "凭证已审核通过，不能修改");
            if (sent && num(a.get("ticket_audit_status")) == 0) throw new ApiError(422, "凭证审核中，不能修改");
            List<Object> tickets = list(r.json("ticket"));
            if (tickets.isEmpty()) throw new ApiError(422, "请上传凭证");
            List<Object> keep = new ArrayList<>(), dropped = new ArrayList<>();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object o : tickets) {
                Map<String, Object> x = cast(o);
                int type = (int) num(x.get("type"));
                if (type < 1 || type > 5 || !has(x.get("voucher_url"))) throw new ApiError(422, "参数错误");
                rows.add(map("id", num(x.get("id")) > 0 ? (long) num(x.get("id")) : null, "user_id", u.get("id"), "apply_job_id", a.get("id"),
                        "type", type, "voucher_url", x.get("voucher_url"), "full_voucher_url", WorkerAccountRoutes.full(s, x.get("voucher_url"))));
                if (num(x.get("id")) > 0) keep.add((long) num(x.get("id")));
            }
            for (Map<String, Object> old : db.where("tickets", "apply_job_id", a.get("id"))) if (!keep.contains((long) num(old.get("id")))) dropped.add(old.get("id"));
            db.table("tickets").removeIf(t -> Db.same(t.get("apply_job_id"), a.get("id")));
            for (Map<String, Object> row : rows) db.insert("tickets", row);
            a.put("ticket_submitted", 1);
            a.put("ticket_audit_status", 0);
            a.put("ticket_reject_reason", "");
            return dropped;
        });
        s.route("POST", WS, "delete/seeker/ticket", r -> {
            Map<String, Object> u = r.worker();
            List<String> ids = strings(list(r.json("ids")));
            db.table("tickets").removeIf(t -> Db.same(t.get("user_id"), u.get("id")) && ids.contains(Db.str(t.get("id")))
                    && num(cast(db.find("applies", t.get("apply_job_id"))).get("ticket_submitted")) != 1);
            return null;
        });
        s.route("GET", WS, "job_task/applet/shareqrcode", r -> {
            r.worker();
            String scene = r.param("scene", "");
            if (scene.isEmpty()) throw new ApiError(422, "参数错误");
            return map("qrcode_url", s.url() + "/cdn/public/qrcode/" + Math.abs((r.param("page", "") + "?" + scene).hashCode()) + ".png");
        });
    }

    static Map<String, Object> task(StubServer s, Object id) throws ApiError {
        Map<String, Object> t = s.db.find("tasks", id);
        if (t == null) t = s.db.findBy("tasks", "job_task_id", id);
        if (t == null) throw new ApiError(404, "任务不存在");
        return t;
    }

    static Map<String, Object> myApply(StubServer s, Req r, Object id) throws ApiError {
        Map<String, Object> a = s.db.find("applies", id);
        if (a == null || !Db.same(a.get("user_id"), r.worker().get("id"))) throw new ApiError(404, "报名记录不存在");
        return a;
    }

    /** The worker's latest application to a task. */
    static Map<String, Object> lastApply(StubServer s, Map<String, Object> u, Map<String, Object> t) {
        Map<String, Object> last = null;
        for (Map<String, Object> a : s.db.where("applies", "user_id", u.get("id"))) {
            if (Db.same(a.get("task_id"), t.get("id")) && (last == null || num(a.get("id")) > num(last.get("id")))) last = a;
        }
        return last;
    }

    static void canApply(StubServer s, Map<String, Object> u, Map<String, Object> t) throws ApiError {
        Map<String, Object> a = lastApply(s, u, t);
        if (a != null && (num(a.get("apply_status")) == 1 || num(a.get("apply_status")) == 2)) throw new ApiError(422, "您已报名该任务");
        if (num(t.get("task_status")) != 1) throw new ApiError(422, "该任务已暂停招聘");
        if (has(t.get("signup_end_time")) && Db.str(t.get("signup_end_time")).compareTo(now()) < 0) throw new ApiError(422, "报名已截止");
        if (num(t.get("job_sex")) != 0 && num(u.get("user_sex")) != 0 && num(t.get("job_sex")) != num(u.get("user_sex"))) {
            throw new ApiError(422, "该任务仅限" + (num(t.get("job_sex")) == 1 ? "男" : "女") + "性报名");
        }
        List<String> miss = missing(s, u, t);
        if (num(t.get("user_height")) > 0 && num(u.get("user_height")) > 0 && num(u.get("user_height")) < num(t.get("user_height"))) {
            throw new ApiError(422, "该任务要求身高" + (long) num(t.get("user_height")) + "cm以上");
        }
        if (!miss.isEmpty()) throw new ApiError(40023, miss);
    }

    static Object cancel(StubServer s, Req r, int from, int to, String bad) throws ApiError {
        Map<String, Object> u = r.worker(), t = task(s, r.vars.get("id")), a = lastApply(s, u, t);
        if (a == null || num(a.get("apply_status")) != from) throw new ApiError(422, bad);
        a.put("apply_status", to);
        a.put("cancel_time", now());
        return new Reply(200, to == 3 ? "取消报名成功" : "取消上岗成功", null);
    }

    /** TaskDetailEntry of a task for the worker (with the given application, else the latest one). */
    static Map<String, Object> detail(StubServer s, Req r, Map<String, Object> u, Map<String, Object> t, Map<String, Object> a) {
        Db db = s.db;
        Map<String, Object> d = copy(t);
        if (a == null) a = lastApply(s, u, t);
        int onDuty = 0, applied = 0;
        for (Map<String, Object> x : db.where("applies", "task_id", t.get("id"))) {
            if (num(x.get("apply_status")) != 3) applied++;
            if (num(x.get("apply_status")) == 2 || num(x.get("apply_status")) == 6) onDuty++;
        }
        d.put("publish_task_id", t.get("id"));
        d.put("apply_task", a == null ? 0 : a.get("apply_status"));
        d.put("apply_id", a == null ? 0 : a.get("id"));
        d.put("distance", distance(r, t));
        d.put("feedback_number", Math.max(applied, (int) num(t.get("feedback_number"))));
        d.put("offical_number", Math.max(onDuty, (int) num(t.get("offical_number"))));
        boolean follows = false;
        for (Map<String, Object> f : db.where("position_follows", "user_id", u.get("id"))) follows |= Db.same(f.get("position_id"), t.get("position_id"));
        d.put("follow_position_status", follows ? 1 : 0);
        boolean seen = viewed(s, u, t);
        d.put("count_down", seen ? 0 : t.get("count_down"));
        d.put("is_view", seen ? 1 : 0);
        Map<String, Object> b = db.find("brokers", u.get("broker_id"));
        d.put("broker", b == null ? map("id", 0, "name", "", "phone", "", "full_avatar", "") : WorkerAccountRoutes.brokerView(s, null, b));
        if (a != null) d.put("apply_work_date_time", a.get("work_date_time"));
        return d;
    }

    /** Has the worker finished browsing the task today (task/finish_view)? */
    static boolean viewed(StubServer s, Map<String, Object> u, Map<String, Object> t) {
        for (Map<String, Object> b : s.db.where("browses", "user_id", u.get("id"))) if (today().equals(b.get("date")) && Db.same(b.get("task_id"), t.get("id"))) return true;
        return false;
    }

    /** TaskEntry of an application ("my jobs"): id = the application. */
    static Map<String, Object> entry(StubServer s, Req r, Map<String, Object> a, Map<String, Object> t) {
        Map<String, Object> e = copy(t);
        e.put("id", a.get("id"));
        e.put("apply_id", a.get("id"));
        e.put("publish_id", t.get("id"));
        e.put("publish_task_id", t.get("id"));
        e.put("req_id", a.get("id"));
        e.put("apply_status", a.get("apply_status"));
        e.put("distance", distance(r, t));
        e.put("apply_work_date_time", a.get("work_date_time"));
        return e;
    }

    // ------------------------------------------------------------------ work instructions (question and answer)

    static void notice(StubServer s) {
        Db db = s.db;
        s.route("GET", W, "work_notice/index", r -> {
            r.worker();
            return categories(s, 0);
        });
        s.route("GET", W, "work_notice/apply_task", r -> {
            Map<String, Object> u = r.worker();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : db.where("applies", "user_id", u.get("id"))) {
                Map<String, Object> t = db.find("tasks", a.get("task_id"));
                if (t != null && (num(a.get("apply_status")) == 1 || num(a.get("apply_status")) == 2)) rows.add(entry(s, r, a, t));
            }
            return r.page(newest(rows, "id"));
        });
        s.route("GET", W, "work_notice/publishing_task", r -> {
            Map<String, Object> u = r.worker();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : db.table("tasks")) {
                if (num(t.get("task_status")) != 1) continue;
                Map<String, Object> e = detail(s, r, u, t, null);
                boolean active = num(e.get("apply_task")) == 1 || num(e.get("apply_task")) == 2;
                e.put("apply_id", active ? e.get("apply_id") : 0);
                e.put("publish_id", t.get("id"));
                rows.add(e);
            }
            return r.page(rows);
        });
        s.route("GET", W, "work_notice/qa_log", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> l : db.where("qa_logs", "user_id", r.worker().get("id"))) rows.add(epochCopy(l));
            return r.page(newest(rows, "id"));
        });
        // body: the task entry as the app holds it; answers the question categories of its company
        s.route("POST", W, "work_notice/query/task_card", r -> {
            Map<String, Object> u = r.worker();
            Object body = r.body();
            if (!(body instanceof Map)) throw new ApiError(422, "参数错误");
            Map<String, Object> card = cast(body);
            Object biz = card.get("business_id") != null ? card.get("business_id") : card.get("mch_id");
            Map<String, Object> t = s.db.find("tasks", card.get("publish_id"));
            if (biz == null && t != null) biz = t.get("business_id");
            if (biz == null) throw new ApiError(422, "参数错误");
            List<Map<String, Object>> cats = categories(s, (long) num(biz));
            long ts = epoch(null);
            db.insert("qa_logs", map("user_id", u.get("id"), "from", 1, "content_format", 3, "content", "", "object_content", card, "created_at", ts));
            if (!cats.isEmpty()) db.insert("qa_logs", map("user_id", u.get("id"), "from", 2, "content_format", 2, "content", "",
                    "object_content", map("list", cats), "created_at", ts));
            return cats;
        });
        s.route("GET", W, "work_notice/query/text", r -> {
            Map<String, Object> u = r.worker();
            String word = r.need("keyword"), biz = r.param("business_id", "");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> c : db.table("work_notice_categories")) {
                for (Object o : list(c.get("question_list"))) {
                    Map<String, Object> q = cast(o);
                    boolean inBiz = biz.isEmpty() || Db.same(q.get("business_id"), biz) || num(q.get("business_id")) == 0;
                    if (inBiz && (Db.str(q.get("question")).contains(word) || word.contains(Db.str(q.get("question")).replace("？", "")))) found.add(q);
                }
            }
            long ts = epoch(null);
            db.insert("qa_logs", map("user_id", u.get("id"), "from", 1, "content_format", 1, "content", word, "object_content", null, "created_at", ts));
            if (found.size() == 1) db.insert("qa_logs", map("user_id", u.get("id"), "from", 2, "content_format", 1, "content", found.get(0).get("answer"),
                    "object_content", null, "created_at", ts));
            return found;
        });
    }

    /** Question categories with the general questions (business 0) and those of one company. */
    static List<Map<String, Object>> categories(StubServer s, long business) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : s.db.table("work_notice_categories")) {
            List<Object> qs = new ArrayList<>();
            for (Object o : list(c.get("question_list"))) {
                long b = (long) num(cast(o).get("business_id"));
                if (b == 0 || b == business) qs.add(o);
            }
            if (qs.isEmpty()) continue;
            Map<String, Object> x = copy(c);
            x.put("question_list", qs);
            x.put("is_select", false);
            out.add(x);
        }
        return out;
    }

    // ------------------------------------------------------------------ profile odds and ends, areas, zhima, publicity

    static void other(StubServer s) {
        Db db = s.db;
        s.route("GET", W, "personal/job_setting", r -> map("job_status", r.worker().get("job_status")));
        s.route("GET", W, "personal/level_detail", r -> {
            Map<String, Object> u = r.worker(), p = personal(s, u), next = level(s, num(p.get("level")) + 1);
            // rule 2 counts the user's finished jobs, rule 3 the different positions among them (as MineLevelListAdapter titles them)
            Set<String> kinds = new HashSet<>();
            for (Map<String, Object> a : db.where("applies", "user_id", u.get("id"))) {
                Map<String, Object> t = db.find("tasks", a.get("task_id"));
                if (num(a.get("apply_status")) == 6 && t != null) kinds.add(Db.str(t.get("position_id")));
            }
            List<Map<String, Object>> rules = new ArrayList<>();
            for (Map<String, Object> rule : db.table("level_rules")) {
                Map<String, Object> x = copy(rule);
                x.put("finish_cnt", Db.same(rule.get("rule_id"), 3) ? kinds.size() : done(s, u));
                rules.add(x);
            }
            return map("level", p.get("level"), "level_name", p.get("level_name"), "full_medal_img", p.get("level_medal_img"),
                    "level_exp", u.get("level_exp"), "up_level_exp", p.get("up_level_exp"),
                    "up_level_name", next.isEmpty() ? p.get("level_name") : next.get("level_name"), "up_level_days", joinDays(u), "level_rule", rules);
        });
        s.route("GET", W, "personal/my_jobs/pcd", r -> {
            r.worker();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : db.table("provinces")) {
                List<Map<String, Object>> cities = new ArrayList<>();
                for (Map<String, Object> c : db.where("cities", "province_code", p.get("code"))) {
                    List<Map<String, Object>> areas = new ArrayList<>();
                    for (Map<String, Object> a : db.where("areas", "city_code", c.get("code"))) areas.add(map("code", a.get("code"), "name", a.get("name")));
                    cities.add(map("code", c.get("code"), "name", c.get("name"), "children", areas));
                }
                out.add(map("code", p.get("code"), "name", p.get("name"), "children", cities));
            }
            return out;
        });
        s.route("GET", W, "personal/pre_cooperative", r -> {
            Map<String, Object> u = r.worker(), a = null;
            for (Map<String, Object> x : db.where("broker_applies", "user_id", u.get("id"))) a = x;
            List<Map<String, Object>> images = new ArrayList<>();
            Map<String, Object> ref = a == null ? null : db.find("brokers", a.get("referee_broker_id"));
            if (a != null) for (Object o : list(a.get("certificate_image"))) {
                Object path = o instanceof Map ? cast(o).get("certificate_image") : o;
                images.add(map("certificate_image", path, "full_certificate_image", WorkerAccountRoutes.full(s, path)));
            }
            return map("status", a == null ? 0 : a.get("status"), "content", a == null ? "" : a.get("content"), "certificate_image", images,
                    "broker_intro_content", "成为经纪人后可发布任务、管理求职者并获得奖励。", "reject_reason", a == null ? "" : a.getOrDefault("reject_reason", ""),
                    "referee_broker_id", ref == null ? 0 : ref.get("id"), "referee_bro_name", ref == null ? "" : ref.get("name"),
                    "referee_bro_phone", ref == null ? "" : ref.get("phone"), "user_name", u.get("real_name"), "user_phone", u.get("telphone"),
                    "user_sex", u.get("user_sex"), "idcard", u.get("idcard"));
        });
        s.route("GET", W, "personal/user_finish_task", r -> personal(s, r.worker()));
        s.route("PUT", W, "personal/verified", r -> {
            Map<String, Object> u = r.worker();
            String name = r.param("real_name", ""), idcard = r.param("idcard", "");
            if (name.isEmpty()) throw new ApiError(422, "请上传身份证人像面");
            if (!idcard.matches("\\d{17}[\\dXx]")) throw new ApiError(422, "身份证号格式错误");
            if (!has(r.param("idcard_img")) || !has(r.param("idcard_back_img"))) throw new ApiError(422, "请上传身份证正反面");
            for (Map<String, Object> o : db.table("users")) {
                if (o != u && idcard.equalsIgnoreCase(Db.str(o.get("idcard")))) throw new ApiError(422, "该身份证已被其他账号认证");
            }
            u.put("real_name", name);
            u.put("idcard", idcard.toUpperCase());
            u.put("user_sex", (long) r.intParam("sex", 0));
            u.put("idcard_img", r.param("idcard_img"));
            u.put("idcard_back_img", r.param("idcard_back_img"));
            u.put("idcard_address", r.param("idcard_address", ""));
            u.put("is_verified", 1L);
            return new Reply(200, "实名认证成功", null);
        });
        s.route("GET", W, "zhima/jobworth/sign", r -> {
            Map<String, Object> u = r.worker();
            u.put("zhima_sign_at", now());
            return s.url() + "/cdn/public/zhima/jobworth_sign.html?uid=" + u.get("id") + "&return=" + enc(r.param("return_back_link", ""));
        });
        s.route("GET", W, "zhima/jobworth/info", r -> {
            Map<String, Object> u = r.worker();
            if (!has(u.get("zhima_sign_at"))) throw new ApiError(422, "尚未完成芝麻工作证授权");
            u.put("is_zhima_certified", 1L);
            return null;
        });
        s.route("GET", W, "publicity/info", r -> {
            r.worker();
            Map<String, Object> p = copy(cast(db.config().getOrDefault("publicity", map())));
            p.put("pull_new_activity", db.config().getOrDefault("pull_new_activity", map("can_join", 0, "status", 0, "max_reward_amount", 0)));
            return p;
        });
        s.route("GET", W, "tencent_im/message/broker_user_info/{id}", r -> {
            Map<String, Object> u = r.worker(), b = db.find("brokers", r.vars.get("id"));
            if (b == null) b = db.find("brokers", u.get("broker_id"));
            if (b == null) throw new ApiError(404, "经纪人不存在");
            return map("id", b.get("id"), "user_id", b.get("user_id"), "im_user_id", "broker_" + b.get("id"), "name", b.get("name"),
                    "nickname", b.get("name"), "full_avatar", b.get("full_avatar"), "phone", b.get("phone"));
        });
        s.route("GET", W, "sys/area/city/temp", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.table("cities")) out.add(map("code", c.get("code"), "name", c.get("name")));
            return out;
        });
        // adcode of a district or a city → its city
        s.route("GET", W, "sys/area/city/by/adcode/{id}", r -> {
            String code = r.vars.get("id");
            Map<String, Object> area = db.findBy("areas", "code", code), c = db.findBy("cities", "code", area != null ? area.get("city_code") : code);
            if (c == null && code.length() == 6) c = db.findBy("cities", "code", code.substring(0, 4) + "00");
            if (c == null) throw new ApiError(404, "暂未开通该城市");
            return map("code", c.get("code"), "name", c.get("name"));
        });
        s.route("GET", W, "sys/area/districts/by/citycode/{cityCode}", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : db.where("areas", "city_code", r.vars.get("cityCode"))) out.add(map("code", a.get("code"), "name", a.get("name")));
            return out;
        });
    }

    // ------------------------------------------------------------------ uploads (worker-slave)

    static void uploads(StubServer s) {
        upload(s, "upload/seeker/bank_img", "bank_img", (u, f, d) -> {
            // Stand-in for bank-card recognition: answers without reading the image (the card already bound, else a sample number).
            d.put("bank_img", f[0]);
            d.put("full_bank_img", f[1]);
            d.put("card_no", has(u.get("card_no")) ? u.get("card_no") : "62220200" + String.format("%011d", (long) num(u.get("id"))));
            d.put("bank_name", has(u.get("bank_name")) ? u.get("bank_name") : "工商银行");
        });
        upload(s, "upload/seeker/idcard_img", "idcard_img", (u, f, d) -> idcard(u, f, d, true));
        upload(s, "upload/seeker/idcard_back_img", "idcard_img", (u, f, d) -> idcard(u, f, d, false));
        upload(s, "upload/seeker/cv/attach", "image", (u, f, d) -> {
            d.put("attach_url", f[0]);
            d.put("full_attach_url", f[1]);
        });
        for (String[] p : new String[][]{{"upload/seeker/certificate_image", "certificate_image"}, {"upload/seeker/honor_photo", "image"},
                {"upload/seeker/paper", "image"}, {"upload/seeker/ticket", "ticket"}}) {
            upload(s, p[0], p[1], (u, f, d) -> {
                d.put("image_path", f[0]);
                d.put("full_image_path", f[1]);
                d.put("image_url", f[0]);
                d.put("full_image_url", f[1]);
            });
        }
    }

    interface Fill {
        void fill(Map<String, Object> user, String[] file, Map<String, Object> data);
    }

    /** A multipart upload: keeps the file, answers {code 200, message null, data} (UploadImageModel reads message as an object). */
    static void upload(StubServer s, String path, String part, Fill fill) {
        s.route("POST", WS, path, r -> {
            Map<String, Object> u = r.worker();
            Upload f = r.files.get(part);
            if (f == null && !r.files.isEmpty()) f = r.files.values().iterator().next();
            if (f == null || f.bytes.length == 0) throw new ApiError(422, "请选择要上传的图片");
            String url = f.url(), rel = url.substring(url.indexOf("/files/") + 7);
            Map<String, Object> d = new LinkedHashMap<>();
            fill.fill(u, new String[]{rel, url}, d);
            return new Reply(200, null, d);
        });
    }

    /** Stand-in for ID-card recognition: answers without reading the image, from the account's own data. */
    static void idcard(Map<String, Object> u, String[] f, Map<String, Object> d, boolean front) {
        d.put("idcard_img", f[0]);
        d.put("full_idcard_img", f[1]);
        String name = Db.str(has(u.get("real_name")) ? u.get("real_name") : has(u.get("name")) ? u.get("name") : u.get("nickname"));
        d.put("real_name", name);
        d.put("sex", num(u.get("user_sex")) == 2 ? "女" : "男");
        d.put("idcard", has(u.get("idcard")) ? u.get("idcard") : "11010119900101" + String.format("%04d", (long) num(u.get("id")) % 10000));
        d.put("address", has(u.get("idcard_address")) ? u.get("idcard_address") : u.getOrDefault("city", "") + "人民路1号");
        if (!front) {
            d.put("issuance_authority", u.getOrDefault("city", "") + "公安局");
            d.put("issuance_date", "2018.01.01");
            d.put("exp", "2038.01.01");
        }
    }

    // ------------------------------------------------------------------ small helpers

    static String today() {
        return LocalDate.now().toString();
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String enc(String v) {
        try {
            return java.net.URLEncoder.encode(v, "UTF-8");
        } catch (Exception e) {
            return v;
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    /** Epoch seconds of a value (epoch number, numeric text or "yyyy-MM-dd[ HH:mm:ss]"); null → now. */
    static long epoch(Object v) {
        if (v == null) return System.currentTimeMillis() / 1000;
        if (v instanceof Number) return ((Number) v).longValue();
        String t = String.valueOf(v);
        if (t.matches("\\d+")) return Long.parseLong(t);
        try {
            return new SimpleDateFormat(t.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(t).getTime() / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    /** "yyyy-MM-dd" of a value (a date text or epoch seconds). */
    static String day(Object v) {
        if (v == null) return "";
        if (v instanceof Number || String.valueOf(v).matches("\\d{9,}")) return new SimpleDateFormat("yyyy-MM-dd").format(new Date(epoch(v) * 1000));
        String t = String.valueOf(v);
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }

    static boolean inMonth(Object created, String month) {
        return month == null || month.isEmpty() || day(created).startsWith(month);
    }

    /** A copy whose created_at / updated_at are epoch seconds (as the list adapters parse them). */
    static Map<String, Object> epochCopy(Map<String, Object> row) {
        Map<String, Object> c = copy(row);
        for (String f : new String[]{"created_at", "updated_at"}) if (c.get(f) != null) c.put(f, String.valueOf(epoch(c.get(f))));
        return c;
    }

    private static final Pattern TOKEN = Pattern.compile("\\{(day|time|ts)([+-]\\d+)}");

    /** Replaces the seed's relative date tokens in a row (nested lists and maps too). */
    @SuppressWarnings("unchecked")
    static Object dates(Object o) {
        if (o instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) e.setValue(dates(e.getValue()));
        } else if (o instanceof List) {
            List<Object> l = (List<Object>) o;
            for (int i = 0; i < l.size(); i++) l.set(i, dates(l.get(i)));
        } else if (o instanceof String) {
            Matcher m = TOKEN.matcher((String) o);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                LocalDate d = LocalDate.now().plusDays(Integer.parseInt(m.group(2)));
                if (m.group(1).equals("ts") && m.start() == 0 && m.end() == ((String) o).length()) {
                    return d.atTime(java.time.LocalTime.now()).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
                }
                m.appendReplacement(sb, m.group(1).equals("time") ? d + " " + new SimpleDateFormat("HH:mm:ss").format(new Date()) : d.toString());
            }
            m.appendTail(sb);
            return sb.toString();
        }
        return o;
    }
}
