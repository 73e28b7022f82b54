// Part of the replacement of the app's server (which can't be had): the broker side (broker-api and broker-slave routes).
package stubserver;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.copy;
import static stubserver.StubServer.map;
import static stubserver.StubServer.now;

/**
 * Tables: brokers (a broker is a worker user: user_id), broker_tasks (tasks a broker accepted: is_trash 2 accepted,
 * 1 published, 0 given up), task_ignores, broker_task_terms (broker bonus, quota and scope of a task), blacklist,
 * broker_banners, broker_push_messages, broker_income_logs, broker_encash_logs, broker_exp_logs, broker_level_rules,
 * broker_advices, broker_cancel_applies, mch_grabs. Shared: tasks and applies (WorkerTaskRoutes), users, cities, mch_tasks.
 */
public class BrokerRoutes {
    private static final String B = "broker-api", BS = "broker-slave";
    private static final String APPLIES = "applies";
    private final StubServer s;
    private final Db db;

    private BrokerRoutes(StubServer s) {
        this.s = s;
        this.db = s.db;
    }

    public static void register(StubServer s) {
        BrokerRoutes b = new BrokerRoutes(s);
        for (String t : new String[]{"broker_tasks", "broker_task_terms", "broker_income_logs", "broker_encash_logs", "broker_exp_logs", "broker_push_messages"}) {
            for (Map<String, Object> row : s.db.table(t)) WorkerTaskRoutes.dates(row); // "{day-N}", "{time-N}", "{ts-N}" as in worker-tasks.json
        }
        b.taskHall();
        b.myTasks();
        b.applicants();
        b.merchantJobs();
        b.roster();
        b.earnings();
        b.profile();
        b.news();
    }

    // ------------------------------------------------------------------ task hall

    private void taskHall() {
        s.route("GET", B, "task_job", r -> {
            Map<String, Object> b = r.broker();
            int scope = r.intParam("scope", 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : db.table("tasks")) {
                if (scopeOf(t, b) == scope && !ignored(b, t) && taskFilter(r, t, "amount_start", "amount_end")) rows.add(entry(t, b));
            }
            rows.sort(r.intParam("order_by", 1) == 2 ? newest() : Comparator.comparingDouble(e -> -num(e.get("is_top"))));
            return r.page(rows);
        });
        s.route("GET", B, "index/task_job/platform_scope_num", r -> {
            Map<String, Object> b = r.broker();
            int n = 0;
            for (Map<String, Object> t : db.table("tasks")) {
                if (scopeOf(t, b) == 2 && !ignored(b, t) && broTask(b, t.get("id")) == null
                        && (!"1".equals(r.param("status")) || num(t.get("task_status")) == 1)) n++;
            }
            return map("num", n);
        });
        s.route("GET", B, "index/task_job/detail/{id}", r -> entry(task(r.vars.get("id")), r.broker()));
        s.route("PUT", B, "task_job/{id}", r -> {
            Map<String, Object> b = r.broker(), t = task(r.vars.get("id"));
            Map<String, Object> bt = broTask(b, t.get("id"));
            String status = r.param("status", "");
            if (status.equals("0")) {
                if (bt != null) throw new ApiError(422, "任务已接受，不能忽略");
                if (!ignored(b, t)) db.insert("task_ignores", map("broker_id", b.get("id"), "task_id", t.get("id"), "created_at", now()));
                return map("bro_task_id", 0);
            }
            if (!status.equals("1")) throw new ApiError(422, "参数错误");
            if (num(t.get("task_status")) != 1) throw new ApiError(422, "任务已暂停，不能接受");
            if (bt != null && num(bt.get("is_trash")) != 0) throw new ApiError(422, "您已接受过该任务");
            if (bt == null) {
                bt = db.insert("broker_tasks", map("broker_id", b.get("id"), "task_id", t.get("id")));
            }
            bt.put("is_trash", 2);
            bt.put("accept_time", now());
            bt.put("trash_time", "");
            db.table("task_ignores").removeIf(i -> Db.same(i.get("broker_id"), b.get("id")) && Db.same(i.get("task_id"), t.get("id")));
            return map("bro_task_id", bt.get("id"));
        });
        s.route("GET", B, "index/category", r -> {
            r.broker();
            String type = r.param("type", "2");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.where("categories", "type", type)) out.add(map("id", c.get("id"), "title", c.get("title")));
            return out;
        });
        s.route("GET", B, "index/pcd", r -> {
            r.broker();
            return pcd(null);
        });
        s.route("GET", B, "index/banner", r -> {
            r.broker();
            return db.table("broker_banners");
        });
        s.route("GET", B, "index/banner/detail", r -> {
            Map<String, Object> b = r.broker();
            Map<String, Object> banner = db.find("broker_banners", r.param("banner_id"));
            if (banner == null) throw new ApiError(404, "活动不存在");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object id : list(banner.get("task_ids"))) {
                Map<String, Object> t = db.find("tasks", id);
                if (t == null) continue;
                Map<String, Object> e = entry(t, b);
                if (num(e.get("accepted_task")) > 0) { // this list reads is_trash and log_id as strings ("" = not accepted)
                    e.put("is_trash", text(e.get("is_trash")));
                    e.put("log_id", text(e.get("log_id")));
                }
                rows.add(e);
            }
            return r.page(rows);
        });
        // The talent-code pages (worker screens) ask for item 8, the talent-code contents; no broker login needed.
        s.route("GET", B, "cms/content/index", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : db.table("cms_contents")) {
                if (Db.same(c.get("item_id"), r.param("item_id")) || ("8".equals(r.param("item_id")) && "expert_code".equals(c.get("place")))) out.add(c);
            }
            return out;
        });
    }

    // ------------------------------------------------------------------ accepted tasks

    private void myTasks() {
        s.route("GET", B, "task_job/detail/{id}", r -> {
            Map<String, Object> b = r.broker(), bt = db.find("broker_tasks", r.vars.get("id"));
            if (bt == null || !Db.same(bt.get("broker_id"), b.get("id"))) throw new ApiError(404, "任务不存在");
            return entry(task(bt.get("task_id")), b);
        });
        s.route("GET", B, "personal/accepted_task", r -> {
            Map<String, Object> b = r.broker();
            int isTrash = r.intParam("is_trash", -1), acceptDay = r.intParam("accept_day", 0), status = r.intParam("task_status", -1);
            String since = acceptDay <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()
                    - (acceptDay == 1 ? 0 : acceptDay == 2 ? 2 : 6) * 86400000L));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> bt : db.where("broker_tasks", "broker_id", b.get("id"))) {
                Map<String, Object> t = db.find("tasks", bt.get("task_id"));
                if (t == null || (isTrash >= 0 && num(bt.get("is_trash")) != isTrash) || day(bt.get("accept_time")).compareTo(since) < 0
                        || (status == 1 && num(t.get("task_status")) != 1) || (status == 0 && num(t.get("task_status")) == 1)
                        || !taskFilter(r, t, "min_bonus", "max_bonus")) continue;
                rows.add(entry(t, b));
            }
            rows.sort(Comparator.comparing((Map<String, Object> e) -> text(e.get("accept_time"))).reversed());
            return r.page(rows);
        });
        s.route("GET", B, "my_jobs/pcd", r -> {
            Map<String, Object> b = r.broker();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> bt : db.where("broker_tasks", "broker_id", b.get("id"))) {
                if (db.find("tasks", bt.get("task_id")) != null) mine.add(db.find("tasks", bt.get("task_id")));
            }
            return pcd(mine);
        });
        // status: 0 nobody applied (give up at once), 1 somebody is on duty, 2 somebody applied, 3 the work has begun
        s.route("GET", B, "personal/trash/check/{id}", r -> {
            Map<String, Object> b = r.broker(), t = task(r.vars.get("id"));
            mine(b, t);
            int status = 0;
            for (Map<String, Object> a : applies(b, t)) {
                int st = view(a, t);
                if (st == 2 || st == 7) status = 1;
                else if ((st == 1 || st == 6) && status != 1) status = 2;
            }
            if (status == 0 && day(t.get("work_start_date")).compareTo(today()) <= 0 && day(t.get("work_end_date")).compareTo(today()) >= 0) status = 3;
            return map("status", status);
        });
        s.route("POST", B, "personal/trash/{id}", r -> {
            Map<String, Object> b = r.broker(), bt = mine(b, task(r.vars.get("id")));
            if (num(bt.get("is_trash")) == 0) throw new ApiError(422, "任务已放弃");
            bt.put("is_trash", 0);
            bt.put("trash_time", String.valueOf(System.currentTimeMillis() / 1000));
            return null;
        });
        s.route("POST", B, "task/pulish", r -> {
            Map<String, Object> b = r.broker();
            String title = r.param("title", ""), content = r.param("job_content", "");
            if (title.trim().isEmpty()) throw new ApiError(422, "请输入任务名称");
            if (content.trim().isEmpty()) throw new ApiError(422, "请输入任务内容");
            Map<String, Object> bt = db.find("broker_tasks", r.param("bro_task_id"));
            if (bt == null || !Db.same(bt.get("broker_id"), b.get("id"))) bt = mine(b, task(r.param("task_id")));
            if (num(bt.get("is_trash")) == 0) throw new ApiError(422, "任务已放弃，不能发布");
            bt.put("title", title);
            bt.put("job_content", content);
            bt.put("is_trash", 1);
            bt.put("publish_time", now());
            return null;
        });
        s.route("GET", B, "task_job/task_share_info/{id}", r -> {
            Map<String, Object> b = r.broker(), t = task(r.vars.get("id"));
            Map<String, Object> e = entry(t, b), c = company(t);
            e.put("broker_name", b.get("name"));
            e.put("nickname", b.get("name"));
            e.put("poster_broker_phone", b.get("phone"));
            e.put("user_phone", b.get("phone"));
            e.put("level", b.get("level"));
            e.put("level_medal_img_url", level(b).get("full_medal_img"));
            e.put("business_logo", c == null ? "" : c.get("full_logo_img"));
            e.put("business_is_show_logo", c == null ? 0 : 1);
            e.put("poster_bg_image_url", db.config().get("poster_bg_image_url"));
            e.put("poster_inset_image_url", db.config().get("poster_inset_image_url"));
            return e;
        });
        s.route("PUT", B, "task_job/share/{id}", r -> {
            Map<String, Object> b = r.broker();
            if (db.find("mch_tasks", r.vars.get("id")) == null && db.find("tasks", r.vars.get("id")) == null) throw new ApiError(404, "任务不存在");
            db.insert("broker_shares", map("broker_id", b.get("id"), "task_id", r.vars.get("id"), "type", r.param("type"), "created_at", now()));
            b.put("share_count", (long) num(b.get("share_count")) + 1);
            return null;
        });
        s.route("GET", B, "task_job/work_date_time/{id}", r -> { // as the worker's, from the task's work_date_time; past days left out
            r.broker();
            Map<String, Object> t = task(r.vars.get("id"));
            List<Map<String, Object>> days = new ArrayList<>();
            for (Object o : workDates(t)) {
                Map<String, Object> d = cast(o);
                if (text(d.get("end_date")).compareTo(today()) < 0) continue;
                List<Map<String, Object>> times = new ArrayList<>();
                for (Object x : list(d.get("time"))) {
                    Map<String, Object> tm = cast(x);
                    times.add(map("start_time", tm.get("start_time"), "end_time", tm.get("end_time"), "time", tm.get("start_time") + "-" + tm.get("end_time"), "select", false));
                }
                if (times.isEmpty()) times.add(map("start_time", "", "end_time", "", "time", "", "select", false));
                days.add(map("select", false, "start_date", d.get("start_date"), "end_date", d.get("end_date"), "time", times));
            }
            return map("id", t.get("id"), "publish_task_id", text(publishId(t)), "job_type", t.get("job_type"), "work_time_type", t.get("work_time_type"),
                    "work_date_time", days);
        });
        s.route("GET", BS, "job_task/applet/shareqrcode", r -> {
            r.broker();
            String scene = r.param("scene", "");
            if (scene.isEmpty()) throw new ApiError(422, "参数错误");
            return map("qrcode_url", s.url() + "/cdn/public/qrcode/" + Math.abs((r.param("page", "") + "?" + scene).hashCode()) + ".png");
        });
    }

    // ------------------------------------------------------------------ applicants and reminders

    private void applicants() {
        s.route("GET", B, "task/apply_info/{id}", r -> {
            Map<String, Object> b = r.broker(), t = task(r.vars.get("id"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : applies(b, t)) {
                Map<String, Object> u = db.find("users", a.get("user_id"));
                Map<String, Object> e = worker(u);
                e.put("id", a.get("id"));
                e.put("apply_status", view(a, t));
                e.put("status", view(a, t));
                e.put("broker", b.get("name"));
                e.put("work_date", workDate(a, t));
                rows.add(e);
            }
            return r.page(rows);
        });
        // message (an object on success): workers marked as no-shows, and on-duty tasks of the worker in the same days
        s.route("GET", B, "task/check_offical/{id}", r -> {
            Map<String, Object> b = r.broker(), a = apply(b, r.vars.get("id")), t = task(a.get("task_id"));
            Map<String, Object> u = db.find("users", a.get("user_id"));
            List<Map<String, Object>> black = new ArrayList<>(), conflict = new ArrayList<>();
            if (db.findBy("blacklist", "user_id", a.get("user_id")) != null) black.add(map("user_name", name(u), "task", t.get("title")));
            for (Map<String, Object> o : db.where(APPLIES, "user_id", a.get("user_id"))) {
                Map<String, Object> ot = db.find("tasks", o.get("task_id"));
                if (ot != null && o != a && num(o.get("apply_status")) == 2 && overlap(a, t, o, ot)) conflict.add(map("user_name", name(u), "task", ot.get("title")));
            }
            return new Reply(200, map("black", black, "conflict", conflict), null);
        });
        s.route("PUT", B, "task/offical/{id}", r -> {
            Map<String, Object> b = r.broker(), a = apply(b, r.vars.get("id")), t = task(a.get("task_id"));
            int st = view(a, t);
            if (st != 1 && st != 6) throw new ApiError(422, "当前状态不能上岗");
            boolean full = full(t);
            a.put("apply_status", 2);
            a.put("queued", full ? 1 : 0);
            a.put("offical_time", now());
            return null;
        });
        s.route("PUT", B, "task/cancel_offical/{id}", r -> {
            Map<String, Object> b = r.broker(), a = apply(b, r.vars.get("id"));
            if (view(a, task(a.get("task_id"))) != 2) throw new ApiError(422, "当前状态不能撤回上岗");
            a.put("apply_status", 5);
            return null;
        });
        s.route("PUT", B, "task/update_queue/{id}", r -> {
            Map<String, Object> b = r.broker(), a = apply(b, r.vars.get("id"));
            if (view(a, task(a.get("task_id"))) != 7) throw new ApiError(422, "当前状态不能撤回");
            a.put("apply_status", 1);
            a.put("queued", 0);
            return null;
        });
        s.route("POST", B, "blacklist/mark", r -> {
            Map<String, Object> b = r.broker(), u = db.find("users", r.param("id"));
            if (u == null) throw new ApiError(404, "用户不存在");
            for (Map<String, Object> x : db.where("blacklist", "user_id", u.get("id"))) {
                if (Db.same(x.get("broker_id"), b.get("id")) && Db.same(x.get("bro_task_id"), r.param("bro_task_id"))) throw new ApiError(422, "已标记过该用户");
            }
            db.insert("blacklist", map("broker_id", b.get("id"), "user_id", u.get("id"), "bro_task_id", r.param("bro_task_id"), "created_at", now()));
            return null;
        });
        s.route("POST", B, "task/help_apply", r -> { // the broker applies for his workers, checked as the worker's own apply
            Map<String, Object> b = r.broker(), t = task(r.param("publish_task_id"));
            if (num(mine(b, t).get("is_trash")) != 1) throw new ApiError(422, "请先发布该任务");
            List<Object> ids = list(r.json("worker_ids")), chosen = list(r.json("work_date_time"));
            if (ids.isEmpty()) throw new ApiError(422, "请选择求职者");
            if (chosen.isEmpty()) throw new ApiError(422, "请选择工作时间");
            if (chosen.size() > 3) throw new ApiError(422, "时间最多能选三个");
            List<Map<String, Object>> slots = new ArrayList<>(), workers = new ArrayList<>();
            List<String> days = new ArrayList<>();
            for (Object o : chosen) {
                Map<String, Object> c = cast(o), slot = null;
                for (Object x : workDates(t)) {
                    if (Db.same(cast(x).get("start_date"), c.get("start_date")) && Db.same(cast(x).get("end_date"), c.get("end_date"))) slot = cast(x);
                }
                if (slot == null || text(slot.get("end_date")).compareTo(today()) < 0) throw new ApiError(422, "所选工作时间无效");
                slots.add(map("start_date", c.get("start_date"), "end_date", c.get("end_date"), "start_time", c.getOrDefault("start_time", ""),
                        "end_time", c.getOrDefault("end_time", "")));
                for (LocalDate d = LocalDate.parse(text(c.get("start_date"))); !d.isAfter(LocalDate.parse(text(c.get("end_date")))); d = d.plusDays(1)) {
                    if (!days.contains(d.toString())) days.add(d.toString());
                }
            }
            for (Object id : ids) {
                Map<String, Object> u = db.find("users", id);
                if (u == null || !Db.same(u.get("broker_id"), b.get("id"))) throw new ApiError(422, "求职者不存在");
                try {
                    WorkerTaskRoutes.canApply(s, u, t);
                } catch (ApiError e) {
                    throw new ApiError(422, name(u) + "：" + (e.message instanceof String ? e.message : "资料未完善，不能报名"));
                }
                workers.add(u);
            }
            for (Map<String, Object> u : workers) {
                db.insert(APPLIES, map("user_id", u.get("id"), "task_id", t.get("id"), "publish_task_id", t.get("id"), "job_task_id", t.get("job_task_id"),
                        "broker_id", b.get("id"), "apply_status", 1, "queued", 0, "work_date_time", slots, "work_date", days, "created_at", now(),
                        "offical_time", "", "is_comment", 0));
            }
            return null;
        });
        s.route("GET", B, "task/not_apply_workers", r -> {
            Map<String, Object> b = r.broker(), t = task(r.param("publish_task_id"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> u : myWorkers(r, b)) if (!applied(u, t)) rows.add(worker(u));
            return r.page(rows);
        });
        s.route("GET", B, "personal/predict_income_log", r -> r.page(predict(r.broker())));
        s.route("PUT", B, "worker/remind_official/{id}", r -> {
            Map<String, Object> b = r.broker(), a = apply(b, r.vars.get("id")), t = task(a.get("task_id"));
            int st = view(a, t);
            if (st != 1 && st != 6) throw new ApiError(422, "该求职者已上岗或已取消");
            a.put("reminded_at", now());
            db.insert("push_messages", map("user_id", a.get("user_id"), "list_type", 1, "push_type", 1, "title", "上岗提醒",
                    "content", "经纪人" + b.get("name") + "提醒你确认【" + t.get("title") + "】的上岗安排。", "send_time", now(),
                    "ext", map("jump_type", 4, "jump_data", map("id", t.get("id"), "title", t.get("title"), "type", 1))));
            return null;
        });
    }

    // ------------------------------------------------------------------ merchant job grabs

    private void merchantJobs() {
        s.route("GET", B, "mch/job_task/{id}", r -> {
            Map<String, Object> b = r.broker(), m = db.find("mch_tasks", r.vars.get("id"));
            if (m == null) throw new ApiError(404, "任务不存在");
            Map<String, Object> e = copy(m);
            e.put("urgent_date", strings(m.get("urgent_date")));
            e.put("img_url", strings(m.get("img_url")));
            e.put("distance", text(m.get("distance")));
            e.putIfAbsent("require_number", 10);
            e.putIfAbsent("urgent_unit_fee", 20);
            e.put("offical_number", mchApplies(m).size());
            e.put("is_grab", grab(b, m) == null ? 0 : 1);
            return e;
        });
        s.route("POST", B, "mch/job_task/apply", r -> {
            Map<String, Object> b = r.broker(), m = db.find("mch_tasks", r.param("id"));
            if (m == null) throw new ApiError(404, "任务不存在");
            if (num(m.get("require_status")) != 1) throw new ApiError(422, "任务已驳回或已终止");
            if (grab(b, m) != null) throw new ApiError(422, "您已抢过该单");
            db.insert("mch_grabs", map("broker_id", b.get("id"), "mch_task_id", m.get("id"), "created_at", now()));
            return null;
        });
        s.route("GET", B, "mch/job_task/apply_info/{id}", r -> {
            r.broker();
            Map<String, Object> m = db.find("mch_tasks", r.vars.get("id"));
            if (m == null) throw new ApiError(404, "任务不存在");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : mchApplies(m)) {
                Map<String, Object> e = worker(db.find("users", a.get("user_id")));
                e.put("id", a.get("id"));
                e.put("status", a.get("status"));
                e.put("work_date", String.join(",", WorkerAccountRoutes.strings(list(a.get("work_date")))));
                rows.add(e);
            }
            return r.page(rows);
        });
    }

    // ------------------------------------------------------------------ worker roster

    private void roster() {
        s.route("GET", B, "personal/my_workers", r -> {
            Map<String, Object> b = r.broker();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> u : myWorkers(r, b)) rows.add(worker(u));
            return r.page(rows);
        });
        s.route("GET", B, "personal/my_workers/pcd", r -> pcd(db.where("users", "broker_id", r.broker().get("id"))));
        s.route("POST", B, "personal/add/worker", r -> {
            Map<String, Object> b = r.broker();
            String name = r.param("real_name", ""), phone = r.param("phone", ""), idcard = r.param("idcard", "");
            if (name.trim().isEmpty()) throw new ApiError(422, "请填写姓名");
            if (phone.trim().isEmpty()) throw new ApiError(422, "请输入手机号");
            if (idcard.trim().isEmpty()) throw new ApiError(422, "请输入身份证号");
            if (db.findBy("users", "telphone", phone) != null) throw new ApiError(422, "该手机号已注册");
            if (db.findBy("users", "idcard", idcard) != null) throw new ApiError(422, "该身份证号已注册");
            db.insert("users", map("telphone", phone, "user_phone", phone, "name", name, "nickname", name, "real_name", name,
                    "avatar", "", "full_avatar", "", "user_sex", r.intParam("sex", 0), "user_age", age(idcard), "city", "", "city_code", "",
                    "idcard", idcard, "idcard_img", r.param("idcard_img", ""), "idcard_back_img", r.param("idcard_back_img", ""),
                    "idcard_address", r.param("idcard_address", ""), "is_verified", 1, "is_perfect", r.param("card_no", "").isEmpty() ? 0 : 1,
                    "is_perfect_job_info", 0, "card_no", r.param("card_no", ""), "cardholder_name", name, "bank_name", r.param("bank_name", ""),
                    "bank_img", r.param("bank_img", ""), "health_paper", "", "full_health_paper", "", "student_paper", "", "full_student_paper", "",
                    "user_height", 0, "alipay_account", "", "bend_wechat", 0, "job_status", 2, "open_message", 1, "broker_id", b.get("id"),
                    "cv_type", 0, "level_exp", 0, "point", 0, "balance_point", 0, "reality_costs_sum", 0.0, "attendance_log_count", 0,
                    "profile", "", "remark", "", "intent_day", new ArrayList<>(), "edu_top_level_ext", 0, "job_objective_position_ids", new ArrayList<>(),
                    "skills", new ArrayList<>(), "self_tag", new ArrayList<>(), "expert_code_created_at", "", "view_num", 0,
                    "feedback_num", 0, "offical_num", 0, "user_price", 0.0, "user_price_rank", 0, "available_code", 0.0, "esign_file_url", "",
                    "created_at", now()));
            return null;
        });
        s.route("GET", B, "personal/cv/{id}", r -> {
            r.broker();
            Map<String, Object> u = db.find("users", r.vars.get("id"));
            if (u == null) throw new ApiError(404, "求职者不存在");
            return WorkerAccountRoutes.cv(s, u);
        });
        s.route("GET", B, "tencent_im/message/worker_user_info/{id}", r -> {
            r.broker();
            Map<String, Object> u = db.find("users", r.vars.get("id"));
            if (u == null) throw new ApiError(404, "用户不存在");
            return imUser(u);
        });
        // Stand-in for ID-card and bank-card recognition: it does not read the image; it keeps the photo and answers
        // made-up sample values (numbered so each upload differs) that the app then shows in its locked fields.
        s.route("POST", BS, "upload/seeker/idcard_img", r -> {
            r.broker();
            Upload u = upload(r, "idcard_img");
            long n = db.nextId() % 10000;
            String id = idNumber("310104", "20000101", n);
            return new Reply(200, null, map("idcard_img", u.stored, "full_idcard_img", u.url(), "real_name", "识别样例" + n,
                    "idcard", id, "sex", (n % 2 == 1) ? "男" : "女", "address", "上海市徐汇区示例路" + n + "号"));
        });
        s.route("POST", BS, "upload/seeker/idcard_back_img", r -> {
            r.broker();
            Upload u = upload(r, "idcard_img");
            return new Reply(200, null, map("idcard_img", u.stored, "full_idcard_img", u.url(), "issuance_authority", "上海市公安局徐汇分局",
                    "issuance_date", "2020.01.01-2040.01.01"));
        });
        s.route("POST", BS, "upload/seeker/bank_img", r -> {
            r.broker();
            Upload u = upload(r, "bank_img");
            return new Reply(200, null, map("bank_img", u.stored, "full_bank_img", u.url(), "bank_name", "工商银行",
                    "card_no", String.format("622202%010d", db.nextId())));
        });
    }

    // ------------------------------------------------------------------ earnings and account

    private void earnings() {
        s.route("GET", B, "personal/income_detail", r -> {
            Map<String, Object> b = r.broker(), f = figures(b);
            double predict = 0;
            for (Map<String, Object> p : predict(b)) predict += num(p.get("predict_income"));
            return map("balance", money(f.get("balance")), "encash_amount", money(f.get("done")), "encashing_amount", money(f.get("doing")),
                    "predict_income", money(predict), "total_amount", money(f.get("total")), "updated_at", f.get("last"));
        });
        s.route("GET", B, "personal/income_log", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> x : db.where("broker_income_logs", "broker_id", r.broker().get("id"))) {
                if (WorkerTaskRoutes.inMonth(x.get("settlement_time"), r.param("month"))) rows.add(WorkerTaskRoutes.epochCopy(x));
            }
            rows.sort(Comparator.comparing((Map<String, Object> x) -> text(x.get("settlement_time"))).reversed());
            return r.page(rows);
        });
        s.route("GET", B, "personal/encash_log", r -> {
            boolean done = r.intParam("type", 0) == 1; // 1: the withdrawals paid out; else all applications
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> x : db.where("broker_encash_logs", "broker_id", r.broker().get("id"))) {
                if (WorkerTaskRoutes.inMonth(x.get("created_at"), r.param("month")) && (!done || num(x.get("status")) == 2)) rows.add(WorkerTaskRoutes.epochCopy(x));
            }
            rows.sort(newest());
            return r.page(rows);
        });
        s.route("GET", B, "personal/balance", r -> money(figures(r.broker()).get("balance")));
        s.route("POST", B, "personal/income/encash_code", r -> {
            Map<String, Object> b = r.broker();
            verified(b);
            s.sms.send(text(b.get("phone")));
            return null;
        });
        s.route("POST", B, "personal/apply_encash", r -> {
            Map<String, Object> b = r.broker();
            verified(b);
            if (r.param("code") != null && !s.sms.check(text(b.get("phone")), r.param("code"))) throw new ApiError(422, "验证码错误");
            double amount = r.dblParam("amount", 0);
            if (amount < 1) throw new ApiError(422, "提现金额必须大于或等于1元");
            if (amount > num(figures(b).get("balance")) + 0.001) throw new ApiError(422, "提现金额不能大于可提现余额");
            long ts = System.currentTimeMillis() / 1000;
            db.insert("broker_encash_logs", map("broker_id", b.get("id"), "amount", money(amount), "status", 1, "refuse_reason", "",
                    "created_at", ts, "updated_at", ts));
            return null;
        });
        s.route("GET", B, "personal/account/detail", r -> {
            Map<String, Object> b = r.broker(), u = userOf(b);
            return map("alipay", text(b.get("alipay")), "bend_wechat", b.get("bend_wechat"),
                    "bank_info", map("bank_no", u == null ? "" : text(u.get("card_no")), "bank_name", u == null ? "" : text(u.get("bank_name")),
                            "cardholder_name", u == null ? "" : text(u.get("cardholder_name"))),
                    "idcard_info", map("idcard", u == null ? "" : text(u.get("idcard")), "real_name", u == null ? "" : text(u.get("real_name"))));
        });
        s.route("POST", B, "personal/account/update_alipay", r -> {
            Map<String, Object> b = r.broker();
            String account = r.param("alipay_account", "").trim();
            if (account.isEmpty()) throw new ApiError(422, "请输入支付宝账号");
            b.put("alipay", account);
            return null;
        });
        s.route("PUT", B, "personal/account/verified", r -> { // the broker's real name is his worker account's
            Map<String, Object> b = r.broker(), u = userOf(b);
            String name = r.param("real_name", ""), idcard = r.param("idcard", "");
            if (u == null) throw new ApiError(404, "用户不存在");
            if (name.isEmpty()) throw new ApiError(422, "请上传身份证人像面");
            if (!idcard.matches("\\d{17}[\\dXx]")) throw new ApiError(422, "身份证号格式错误");
            if (r.param("idcard_img", "").isEmpty() || r.param("idcard_back_img", "").isEmpty()) throw new ApiError(422, "请上传身份证正反面");
            for (Map<String, Object> o : db.table("users")) {
                if (o != u && idcard.equalsIgnoreCase(text(o.get("idcard")))) throw new ApiError(422, "该身份证已被其他账号认证");
            }
            u.put("real_name", name);
            u.put("idcard", idcard.toUpperCase());
            u.put("user_sex", (long) r.intParam("sex", 0));
            u.put("idcard_img", r.param("idcard_img"));
            u.put("idcard_back_img", r.param("idcard_back_img"));
            u.put("idcard_address", r.param("idcard_address", ""));
            u.put("is_verified", 1L);
            return null;
        });
        s.route("POST", B, "personal/account/update_bank", r -> {
            Map<String, Object> b = r.broker(), u = userOf(b);
            if (u == null) throw new ApiError(404, "用户不存在");
            if (r.param("cardholder_name", "").trim().isEmpty()) throw new ApiError(422, "请填写持卡人姓名");
            if (r.param("card_no", "").isEmpty()) throw new ApiError(422, "请上传银行卡正面获取信息");
            for (String f : new String[]{"cardholder_name", "card_no", "bank_name", "bank_img"}) u.put(f, r.param(f, ""));
            u.put("full_bank_img", WorkerAccountRoutes.full(s, u.get("bank_img")));
            u.put("is_perfect", 1);
            return null;
        });
        s.route("POST", B, "personal/account/cancel_apply", r -> {
            Map<String, Object> b = r.broker();
            String reason = r.param("reason", "").trim();
            if (reason.isEmpty()) throw new ApiError(422, "请输入注销原因");
            for (Map<String, Object> x : db.where("broker_cancel_applies", "broker_id", b.get("id"))) {
                if (num(x.get("status")) == 0) throw new ApiError(422, "注销申请审核中，请勿重复提交");
            }
            db.insert("broker_cancel_applies", map("broker_id", b.get("id"), "reason", reason, "status", 0, "created_at", now()));
            return null;
        });
        s.route("POST", B, "auth/binding_wechat", r -> {
            Map<String, Object> b = r.broker();
            String code = r.param("code", "");
            if (code.isEmpty()) throw new ApiError(422, "微信授权失败");
            // Only the code's presence is checked: the stub stores an openid made from the code
            // string itself and calls no WeChat service, unlike WeChat's OAuth flow, where a
            // server trades the one-time code with WeChat for the user's openid and WeChat refuses
            // a code that is used or expired.
            b.put("bend_wechat", 1);
            b.put("openid", "openid-" + code);
            return null;
        });
    }

    // ------------------------------------------------------------------ profile, level, ranking, feedback

    private void profile() {
        s.route("GET", B, "personal/info", r -> {
            Map<String, Object> b = r.broker(), e = copy(b), lv = level(b), next = nextLevel(b);
            e.put("worker_cnt", db.where("users", "broker_id", b.get("id")).size());
            e.put("level", lv.get("level"));
            e.put("level_name", lv.get("level_name"));
            e.put("level_medal_img", lv.get("full_medal_img"));
            e.put("level_full_exp", next != null ? next.get("exp") : b.get("level_exp"));
            e.put("income_total_amount", money(figures(b).get("total")));
            return e;
        });
        s.route("PUT", B, "personal/update", r -> {
            Map<String, Object> b = r.broker();
            String avatar = r.param("avatar", ""), wechat = r.param("wechat_code_img", "");
            if (avatar.isEmpty() && wechat.isEmpty()) throw new ApiError(422, "请上传头像或者微信二维码");
            if (!avatar.isEmpty() && !avatar.equals(b.get("avatar"))) {
                b.put("avatar", avatar);
                b.put("full_avatar", WorkerAccountRoutes.full(s, avatar));
            }
            if (!wechat.isEmpty() && !wechat.equals(b.get("wechat_img"))) {
                b.put("wechat_img", wechat);
                b.put("full_wechat_img", WorkerAccountRoutes.full(s, wechat));
            }
            return null;
        });
        for (String kind : new String[]{"avatar", "wechat_img"}) {
            s.route("POST", BS, "personal/" + kind, r -> {
                r.broker();
                Upload u = upload(r, "image");
                return new Reply(200, null, map("image_path", u.stored, "full_image_path", u.url()));
            });
        }
        s.route("GET", B, "personal/level_detail", r -> {
            Map<String, Object> b = r.broker(), lv = level(b), next = nextLevel(b);
            List<Map<String, Object>> rules = new ArrayList<>();
            for (Map<String, Object> x : db.table("broker_level_rules")) {
                Map<String, Object> e = copy(x);
                e.put("finish_cnt", db.where("broker_exp_logs", "broker_id", b.get("id")).stream()
                        .filter(l -> Db.same(l.get("rule_id"), x.get("rule_id"))).count());
                rules.add(e);
            }
            return map("level", lv.get("level"), "level_name", lv.get("level_name"), "full_medal_img", lv.get("full_medal_img"),
                    "level_exp", b.get("level_exp"), "up_level_name", next == null ? "" : next.get("level_name"),
                    "up_level_exp", next == null ? b.get("level_exp") : next.get("exp"),
                    "up_level_days", b.get("up_level_days"), "level_rule", rules);
        });
        s.route("GET", B, "personal/exp_log", r -> {
            List<Map<String, Object>> rows = new ArrayList<>(db.where("broker_exp_logs", "broker_id", r.broker().get("id")));
            rows.sort(Comparator.comparing((Map<String, Object> x) -> text(x.get("date"))).reversed());
            return r.page(rows);
        });
        s.route("GET", B, "personal/rank", r -> {
            Map<String, Object> b = r.broker();
            List<Map<String, Object>> all = new ArrayList<>(db.table("brokers")), rows = new ArrayList<>();
            all.sort(Comparator.comparingDouble(x -> -num(figures(x).get("total"))));
            long mine = 0;
            for (int i = 0; i < all.size(); i++) {
                Map<String, Object> x = all.get(i);
                rows.add(map("id", x.get("id"), "name", x.get("name"), "full_avatar", x.get("full_avatar"), "rank_no", i + 1,
                        "income_total_amount", money(figures(x).get("total"))));
                if (x == b) mine = i + 1;
            }
            Map<String, Object> out = r.page(rows);
            out.put("my_rank_no", mine);
            return out;
        });
        s.route("POST", B, "personal/advice", r -> {
            Map<String, Object> b = r.broker();
            String content = r.param("content", "").trim();
            if (content.isEmpty()) throw new ApiError(422, "请输入反馈内容");
            db.insert("broker_advices", map("broker_id", b.get("id"), "content", content, "created_at", now()));
            return null;
        });
    }

    // ------------------------------------------------------------------ notifications and chat list

    private void news() {
        s.route("GET", B, "im/message/get_push_messages", r -> {
            Map<String, Object> b = r.broker();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : db.table("broker_push_messages")) {
                if ((num(m.get("broker_id")) == 0 || Db.same(m.get("broker_id"), b.get("id"))) && Db.same(m.get("list_type"), r.param("push_type", "1"))) rows.add(m);
            }
            rows.sort(Comparator.comparing((Map<String, Object> m) -> text(m.get("send_time"))).reversed());
            return r.page(rows);
        });
        s.route("POST", B, "im/message/push_messages_details", r -> {
            Map<String, Object> b = r.broker(), m = db.find("broker_push_messages", r.param("id"));
            if (m == null || !(num(m.get("broker_id")) == 0 || Db.same(m.get("broker_id"), b.get("id")))) throw new ApiError(404, "消息不存在");
            m.put("is_read", 1);
            Map<String, Object> e = copy(m), ext = copy(cast(m.get("ext")));
            Map<String, Object> jump = ext.get("jump_data") == null ? map() : copy(cast(ext.get("jump_data")));
            if (num(ext.get("jump_type")) == 4 && jump.get("task_id") != null) { // a task: open the accepted copy once accepted
                Map<String, Object> bt = broTask(b, jump.get("task_id"));
                jump.put("id", bt == null ? jump.get("task_id") : bt.get("id"));
                jump.put("is_accept_task", bt == null ? 0 : 1);
            }
            ext.put("jump_data", jump);
            e.put("ext", ext);
            return e;
        });
        s.route("GET", B, "im/message/session_list", r -> r.page(WorkerAccountRoutes.newest(db.where("im_sessions", "bro_user_id", r.broker().get("id")), "send_time")));
    }

    // ------------------------------------------------------------------ helpers

    private Map<String, Object> task(Object id) throws ApiError {
        Map<String, Object> t = db.find("tasks", id);
        if (t == null) throw new ApiError(404, "任务不存在");
        return t;
    }

    /** A broker field of a task: the task's own, else its broker_task_terms row, else the default. */
    private Object term(Map<String, Object> t, String f, Object def) {
        if (t.get(f) != null) return t.get(f);
        Map<String, Object> c = db.findBy("broker_task_terms", "task_id", t.get("id"));
        return c != null && c.get(f) != null ? c.get(f) : def;
    }

    /** 1 recruiting tasks, 2 tasks the platform assigns (shown to brokers of type 1 only). */
    private int scopeOf(Map<String, Object> t, Map<String, Object> b) {
        int scope = (int) num(term(t, "scope", 1));
        return scope == 2 && num(b.get("type")) != 1 ? 0 : scope;
    }

    private boolean ignored(Map<String, Object> b, Map<String, Object> t) {
        for (Map<String, Object> i : db.where("task_ignores", "task_id", t.get("id"))) if (Db.same(i.get("broker_id"), b.get("id"))) return true;
        return false;
    }

    private Map<String, Object> broTask(Map<String, Object> b, Object taskId) {
        for (Map<String, Object> bt : db.where("broker_tasks", "task_id", taskId)) if (Db.same(bt.get("broker_id"), b.get("id"))) return bt;
        return null;
    }

    private Map<String, Object> mine(Map<String, Object> b, Map<String, Object> t) throws ApiError {
        Map<String, Object> bt = broTask(b, t.get("id"));
        if (bt == null) throw new ApiError(422, "您还未接受该任务");
        return bt;
    }

    private Object publishId(Map<String, Object> t) {
        return t.get("publish_task_id") != null ? t.get("publish_task_id") : t.get("id");
    }

    private Map<String, Object> company(Map<String, Object> t) {
        Object id = WorkerAccountRoutes.companyId(t);
        return id == null ? null : db.find("companies", id);
    }

    /** A task as the broker sees it (BrokerTaskDetailEntry). */
    private Map<String, Object> entry(Map<String, Object> t, Map<String, Object> b) {
        Map<String, Object> e = copy(t), c = company(t), bt = broTask(b, t.get("id"));
        int applied = 0, onDuty = 0, mine = 0; // counted as the worker side counts them
        for (Map<String, Object> a : db.where(APPLIES, "task_id", t.get("id"))) {
            if (num(a.get("apply_status")) != 3) applied++;
            if (num(a.get("apply_status")) != 2 && num(a.get("apply_status")) != 6) continue;
            onDuty++;
            if (ofBroker(a, b)) mine++;
        }
        double bonus = num(term(t, "broker_bonus_amount", 10));
        e.put("publish_task_id", publishId(t));
        e.put("feedback_number", Math.max(applied, (int) num(t.get("feedback_number"))));
        e.put("offical_number", Math.max(onDuty, (int) num(t.get("offical_number"))));
        e.put("my_offical_cnt", mine);
        e.putIfAbsent("business_short_name", c == null ? "" : c.get("short_name"));
        e.put("broker_bonus_amount", money(bonus));
        e.put("broker_bonus_unit_ext", term(t, "broker_bonus_unit_ext", 1));
        e.put("bonus_amount", money(bonus)); // platform tasks: the bonus shown to outside brokers, and to in-house ones (type 1)
        e.put("bonus_unit_ext", term(t, "broker_bonus_unit_ext", 1));
        e.put("inner_broker_bonus", money(term(t, "inner_broker_bonus", bonus)));
        e.put("bro_quota_cnt", term(t, "bro_quota_cnt", 5));
        e.put("predict_bonus", money(bonus * mine));
        e.put("auto_offer_time", autoOffer(term(t, "auto_offer_at", "")));
        e.put("work_date_time", workDates(t));
        e.put("accepted_task", bt == null ? 0 : 1);
        e.put("accpet", bt != null);
        e.put("bro_task_id", bt == null ? 0 : bt.get("id"));
        e.remove("is_trash");
        e.remove("log_id");
        if (bt != null) {
            e.put("log_id", bt.get("id"));
            e.put("is_trash", bt.get("is_trash"));
            e.put("trash_time", bt.get("trash_time"));
            e.put("accept_time", bt.get("accept_time"));
            if (bt.get("title") != null) e.put("title", bt.get("title")); // the broker's published copy
            if (bt.get("job_content") != null) e.put("job_content", bt.get("job_content"));
        }
        return e;
    }

    private String autoOffer(Object at) {
        try {
            long left = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(at)).getTime() - System.currentTimeMillis();
            return left > 0 ? String.valueOf(left / 1000) : "";
        } catch (Exception e) {
            return "";
        }
    }

    private List<Object> workDates(Map<String, Object> t) {
        if (t.get("work_date_time") != null) return list(t.get("work_date_time"));
        return new ArrayList<>(Collections.singletonList(map("start_date", day(t.get("work_start_date")), "end_date", day(t.get("work_end_date")))));
    }

    private boolean taskFilter(Req r, Map<String, Object> t, String minKey, String maxKey) {
        String from = day(r.param("work_start_date", "")), to = day(r.param("work_end_date", ""));
        if (!from.isEmpty() && day(t.get("work_end_date")).compareTo(from) < 0) return false;
        if (!to.isEmpty() && day(t.get("work_start_date")).compareTo(to) > 0) return false;
        if (!inArea(r, t)) return false;
        Set<String> cats = new HashSet<>();
        for (Map.Entry<String, String> p : r.params.entrySet()) if (p.getKey().startsWith("category_ids")) cats.add(p.getValue());
        if (!cats.isEmpty()) {
            Set<String> own = new HashSet<>();
            for (String f : new String[]{"category_id", "category_ids"}) for (Object o : list(t.get(f))) own.add(text(o));
            own.retainAll(cats);
            if (own.isEmpty()) return false;
        }
        double bonus = num(term(t, "broker_bonus_amount", 10)), min = r.dblParam(minKey, 0), max = r.dblParam(maxKey, 0);
        if ((min > 0 && bonus < min) || (max > 0 && bonus > max)) return false;
        String word = r.param("word", "");
        Map<String, Object> c = company(t);
        return word.isEmpty() || (text(t.get("title")) + text(t.get("position")) + text(t.get("business_name"))
                + (c == null ? "" : text(c.get("name")) + text(c.get("short_name")))).contains(word);
    }

    private boolean inArea(Req r, Map<String, Object> row) {
        Set<String> c = null;
        for (String k : new String[]{"province", "city", "district"}) {
            String v = r.param(k, "");
            if (v.isEmpty()) continue;
            if (c == null) c = codes(row);
            if (!c.contains(v)) return false;
        }
        return true;
    }

    /** Region codes of a row (province/city/district codes or names, and their parents). */
    private Set<String> codes(Map<String, Object> row) {
        Set<String> c = new HashSet<>();
        for (String f : new String[]{"province_code", "city_code", "district_code"}) if (row.get(f) != null && !text(row.get(f)).isEmpty()) c.add(text(row.get(f)));
        String[][] names = {{"provinces", "province"}, {"cities", "city"}, {"areas", "district"}};
        for (String[] n : names) {
            Map<String, Object> a = row.get(n[1]) == null ? null : db.findBy(n[0], "name", row.get(n[1]));
            if (a != null) c.add(text(a.get("code")));
        }
        for (String code : new ArrayList<>(c)) {
            Map<String, Object> a = db.findBy("areas", "code", code);
            if (a != null) c.add(text(a.get("city_code")));
        }
        for (String code : new ArrayList<>(c)) {
            Map<String, Object> a = db.findBy("cities", "code", code);
            if (a != null) c.add(text(a.get("province_code")));
        }
        return c;
    }

    /** The province/city/district tree (ProvinceModel) of the regions of the rows; null: every region. */
    private List<Map<String, Object>> pcd(List<Map<String, Object>> rows) {
        Set<String> c = new HashSet<>();
        if (rows != null) for (Map<String, Object> row : rows) c.addAll(codes(row));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : db.table("provinces")) {
            List<Map<String, Object>> cities = new ArrayList<>();
            for (Map<String, Object> ci : db.where("cities", "province_code", p.get("code"))) {
                if (rows != null && !c.contains(text(ci.get("code")))) continue;
                List<Map<String, Object>> areas = new ArrayList<>();
                for (Map<String, Object> a : db.where("areas", "city_code", ci.get("code"))) {
                    if (rows == null || c.contains(text(a.get("code")))) areas.add(map("code", a.get("code"), "name", a.get("name")));
                }
                cities.add(map("code", ci.get("code"), "name", ci.get("name"), "children", areas));
            }
            if (!cities.isEmpty()) out.add(map("code", p.get("code"), "name", p.get("name"), "children", cities));
        }
        return out;
    }

    // applications: rows of WorkerTaskRoutes' table; one counts for a broker when it was made through him or by one of his workers

    private boolean ofBroker(Map<String, Object> a, Map<String, Object> b) {
        if (a.get("broker_id") != null && num(a.get("broker_id")) != 0) return Db.same(a.get("broker_id"), b.get("id"));
        Map<String, Object> u = db.find("users", a.get("user_id"));
        return u != null && Db.same(u.get("broker_id"), b.get("id"));
    }

    private List<Map<String, Object>> applies(Map<String, Object> b, Map<String, Object> t) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : db.where(APPLIES, "task_id", t.get("id"))) if (ofBroker(a, b)) out.add(a);
        return out;
    }

    private Map<String, Object> apply(Map<String, Object> b, Object id) throws ApiError {
        Map<String, Object> a = db.find(APPLIES, id);
        if (a == null || !ofBroker(a, b)) throw new ApiError(404, "报名记录不存在");
        return a;
    }

    private boolean applied(Map<String, Object> u, Map<String, Object> t) {
        for (Map<String, Object> a : db.where(APPLIES, "user_id", u.get("id"))) {
            if (Db.same(a.get("task_id"), t.get("id")) && (num(a.get("apply_status")) == 1 || num(a.get("apply_status")) == 2)) return true;
        }
        return false;
    }

    /** On-duty places taken (not queued) reach the task's total. */
    private boolean full(Map<String, Object> t) {
        int n = 0;
        for (Map<String, Object> a : db.where(APPLIES, "task_id", t.get("id"))) if (num(a.get("apply_status")) == 2 && num(a.get("queued")) != 1) n++;
        return num(t.get("total_number")) > 0 && n >= num(t.get("total_number"));
    }

    /**
     * The broker's applicant status from the worker's (1 applied, 2 on duty, 3 cancelled, 4 cancelled duty,
     * 5 duty withdrawn, 6 done): 1/6 applied (6 when the task is full), 2/7 on duty (7 in the queue), 8 done.
     */
    private int view(Map<String, Object> a, Map<String, Object> t) {
        int st = (int) num(a.get("apply_status"));
        if (st == 1) return full(t) ? 6 : 1;
        if (st == 2) return num(a.get("queued")) == 1 ? 7 : 2;
        return st == 6 ? 8 : st;
    }

    /** The applicant's work days: "first至last" (one day alone), else the task's period. */
    private String workDate(Map<String, Object> a, Map<String, Object> t) {
        List<String> days = new ArrayList<>(days(a, t));
        Collections.sort(days);
        if (days.isEmpty()) return "";
        return days.size() == 1 ? days.get(0) : days.get(0) + "至" + days.get(days.size() - 1);
    }

    /** Do two applications share a work day (their chosen days, else their tasks' whole periods)? */
    private boolean overlap(Map<String, Object> a, Map<String, Object> t, Map<String, Object> o, Map<String, Object> ot) {
        Set<String> days = days(a, t);
        days.retainAll(days(o, ot));
        return !days.isEmpty();
    }

    private Set<String> days(Map<String, Object> a, Map<String, Object> t) {
        Set<String> out = new HashSet<>();
        for (Object d : list(a.get("work_date"))) out.add(day(d));
        if (!out.isEmpty()) return out;
        try {
            LocalDate end = LocalDate.parse(day(t.get("work_end_date")));
            for (LocalDate d = LocalDate.parse(day(t.get("work_start_date"))); !d.isAfter(end) && out.size() < 400; d = d.plusDays(1)) out.add(d.toString());
        } catch (RuntimeException e) {
            // no readable period
        }
        return out;
    }

    /** Applicants of the broker's tasks not on duty yet, with the bonus each would bring (urge list). */
    private List<Map<String, Object>> predict(Map<String, Object> b) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> bt : db.where("broker_tasks", "broker_id", b.get("id"))) {
            Map<String, Object> t = db.find("tasks", bt.get("task_id"));
            if (t == null || num(bt.get("is_trash")) == 0) continue;
            for (Map<String, Object> a : applies(b, t)) {
                int st = view(a, t);
                if (st != 1 && st != 6) continue;
                out.add(map("id", a.get("id"), "name", name(db.find("users", a.get("user_id"))), "task_title", t.get("title"),
                        "predict_income", money(term(t, "broker_bonus_amount", 10)), "reminded_at", text(a.get("reminded_at"))));
            }
        }
        return out;
    }

    private List<Map<String, Object>> mchApplies(Map<String, Object> m) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : db.table("mch_applies")) {
            if (Db.same(a.get("task_id"), m.get("id"))) out.add(a);
        }
        return out;
    }

    private Map<String, Object> grab(Map<String, Object> b, Map<String, Object> m) {
        for (Map<String, Object> g : db.where("mch_grabs", "mch_task_id", m.get("id"))) if (Db.same(g.get("broker_id"), b.get("id"))) return g;
        return null;
    }

    // workers

    private List<Map<String, Object>> myWorkers(Req r, Map<String, Object> b) {
        int sex = r.intParam("accept_day", 0), min = r.intParam("min_age", 0), max = r.intParam("max_age", 0);
        String word = r.param("word", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : db.where("users", "broker_id", b.get("id"))) {
            int age = (int) num(u.get("user_age"));
            if ((sex > 0 && num(u.get("user_sex")) != sex) || (min > 0 && age < min) || (max > 0 && age > max) || !inArea(r, u)) continue;
            if (!word.isEmpty() && !(text(u.get("name")) + text(u.get("nickname")) + text(u.get("real_name")) + text(u.get("telphone"))).contains(word)) continue;
            out.add(u);
        }
        return out;
    }

    /** A worker as the broker lists him (PartTimerWorkerEntry / ApplyInfoEntry). */
    private Map<String, Object> worker(Map<String, Object> u) {
        if (u == null) return map("user_id", 0, "name", "", "nickname", "", "phone", "", "position", new ArrayList<>());
        List<Object> positions = new ArrayList<>();
        for (Map<String, Object> p : WorkerAccountRoutes.positions(s, u)) positions.add(p.get("title"));
        Map<String, Object> city = db.findBy("cities", "code", u.get("city_code")), area = db.findBy("areas", "code", u.get("district_code"));
        return map("id", u.get("id"), "user_id", u.get("id"), "name", name(u), "nickname", u.get("nickname"), "phone", u.get("telphone"),
                "full_avatar", u.get("full_avatar"), "sex", u.get("user_sex"), "age", u.get("user_age"),
                "city", city != null ? city.get("name") : text(u.get("city")), "district", area != null ? area.get("name") : text(u.get("district")),
                "position", positions, "is_perfect", u.get("is_perfect"), "is_success_reg", num(u.get("is_verified")) == 1 ? 1 : 0, "im_user", imUser(u));
    }

    private Map<String, Object> imUser(Map<String, Object> u) {
        return map("user_id", u.get("id"), "im_user_id", "worker_" + u.get("id"), "nickname", u.get("nickname"), "full_avatar", u.get("full_avatar"));
    }

    private String name(Map<String, Object> u) {
        if (u == null) return "";
        return !text(u.get("real_name")).isEmpty() ? text(u.get("real_name")) : text(u.get("name"));
    }

    private Map<String, Object> userOf(Map<String, Object> b) {
        return db.find("users", b.get("user_id"));
    }

    /** A withdrawal needs the broker's real-name verification (his worker account) and his bound WeChat: else 40012. */
    private void verified(Map<String, Object> b) throws ApiError {
        Map<String, Object> u = userOf(b);
        if (u == null || num(u.get("is_verified")) != 1 || num(b.get("bend_wechat")) != 1) throw new ApiError(40012, "请先完成实名认证并绑定微信账号");
    }

    /** Income (total), withdrawn (done), being withdrawn (doing), balance and the last settlement (epoch seconds) of a broker. */
    private Map<String, Object> figures(Map<String, Object> b) {
        double total = 0, done = 0, doing = 0;
        long last = 0;
        for (Map<String, Object> i : db.where("broker_income_logs", "broker_id", b.get("id"))) {
            total += num(i.get("amount"));
            last = Math.max(last, WorkerTaskRoutes.epoch(i.get("settlement_time")));
        }
        for (Map<String, Object> e : db.where("broker_encash_logs", "broker_id", b.get("id"))) {
            if (num(e.get("status")) == 2) done += num(e.get("amount"));
            if (num(e.get("status")) == 1) doing += num(e.get("amount"));
        }
        return map("total", total, "done", done, "doing", doing, "balance", total - done - doing, "last", last == 0 ? "" : String.valueOf(last));
    }

    private Map<String, Object> level(Map<String, Object> b) {
        return WorkerAccountRoutes.levelOfExp(s, num(b.get("level_exp")));
    }

    private Map<String, Object> nextLevel(Map<String, Object> b) {
        Map<String, Object> next = WorkerAccountRoutes.level(s, (long) num(level(b).get("level")) + 1);
        return next.isEmpty() ? null : next;
    }

    private Upload upload(Req r, String part) throws ApiError {
        Upload u = r.files.get(part);
        if (u == null && !r.files.isEmpty()) u = r.files.values().iterator().next();
        if (u == null || u.bytes.length == 0) throw new ApiError(422, "请上传图片");
        return u;
    }

    /** A made-up ID number of the right form (region, birth date, sequence, check digit). */
    private static String idNumber(String region, String birth, long n) {
        String body = region + birth + String.format("%03d", n % 1000);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (body.charAt(i) - '0') * w[i];
        return body + "10X98765432".charAt(sum % 11);
    }

    private static int age(String idcard) {
        try {
            return Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())) - Integer.parseInt(idcard.substring(6, 10));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static Comparator<Map<String, Object>> newest() {
        return Comparator.comparingDouble(e -> -num(e.get("id")));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String day(Object o) {
        String v = text(o);
        return v.length() > 10 ? v.substring(0, 10) : v;
    }

    static double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(Object o) {
        return String.format("%.2f", num(o));
    }

    private static String text(Object o) {
        return o == null ? "" : Db.str(o);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : map();
    }

    /** A JSON list as a list; a single value as a one-item list; null or "" as an empty list. */
    private static List<Object> list(Object o) {
        if (o instanceof List) return new ArrayList<>((List<?>) o);
        if (o == null || text(o).isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Collections.singletonList(o));
    }

    private static List<Object> strings(Object o) {
        if (o instanceof List) return list(o);
        List<Object> out = new ArrayList<>();
        for (String v : text(o).split(",")) if (!v.trim().isEmpty()) out.add(v.trim());
        return out;
    }
}
