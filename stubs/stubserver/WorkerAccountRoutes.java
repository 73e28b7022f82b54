// Part of the replacement of the app's server (which can't be had): the worker's account, profile and catalogue routes
// (auth, sms, personal, cv, honor, index, mall, mch, comment, expert_code, im, cms, bus).
package stubserver;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.StubServer.copy;
import static stubserver.StubServer.fill;
import static stubserver.StubServer.map;
import static stubserver.StubServer.now;

public class WorkerAccountRoutes {
    static final String W = "worker-api";

    public static void register(StubServer s) {
        Db db = s.db;

        // ------------------------------------------------------------ sms, login, tokens
        s.route("POST", W, "sms/send/code", r -> {
            String content, sign;
            try {
                content = new String(Base64.getMimeDecoder().decode(r.need("content")), StandardCharsets.UTF_8);
                sign = new String(Base64.getMimeDecoder().decode(r.need("sign")), StandardCharsets.UTF_8).trim();
            } catch (IllegalArgumentException e) {
                throw new ApiError(422, "参数错误");
            }
            String[] pt = content.split("\\+\\+");
            String key = String.valueOf(db.config().get("sms_sign_key"));
            if (pt.length != 2 || !pt[0].matches("1\\d{10}")) throw new ApiError(422, "手机号格式错误");
            String expected = hmacSha(key, "phone=" + pt[0] + "&timestamp=" + pt[1] + "&key=" + key).toUpperCase();
            if (!expected.equals(sign)) throw new ApiError(422, "签名错误");
            s.sms.send(pt[0]);
            return new Reply(200, "发送成功", null);
        });
        s.route("POST", W, "auth/login/phone", r -> {
            Map<String, Object> u = userBySms(s, r, true);
            return map("token", db.token("worker", u.get("id")));
        });
        s.route("POST", W, "auth/oauth2/wechat/app/login", r -> {
            String code = r.need("code");
            // In this stub the openid and unionid are built from the login code itself ("openid-"
            // or "unionid-" plus the code), unlike WeChat's OAuth flow, where a server exchanges
            // the code with WeChat for the openid; here the same code always gives the same
            // openid, and an openid with no bound user answers 500002 with the derived ids.
            Map<String, Object> u = db.findBy("users", "openid", "openid-" + code);
            if (u == null) throw new ApiError(500002, "请绑定手机号", map("openid", "openid-" + code, "unionid", "unionid-" + code));
            return map("token", db.token("worker", u.get("id")), "openid", u.get("openid"), "unionid", u.get("unionid"));
        });
        s.route("POST", W, "auth/oauth2/wechat/binding_phone", r -> {
            String openid = r.need("openid");
            Map<String, Object> other = db.findBy("users", "openid", openid);
            Map<String, Object> u = userBySms(s, r, true);
            if (other != null && other != u) throw new ApiError(422, "该微信已绑定其他账号");
            u.put("openid", openid);
            u.put("unionid", r.param("unionid", ""));
            u.put("bend_wechat", 1);
            return map("token", db.token("worker", u.get("id")), "openid", openid, "unionid", u.get("unionid"));
        });
        s.route("POST", W, "auth/oauth2/wechat/binding", r -> {
            Map<String, Object> u = r.worker();
            // The openid is derived from the code as at app login, with no exchange with WeChat as
            // its OAuth flow would do, so binding with a given code here matches a later app login
            // with that same code.
            String openid = "openid-" + r.need("code");
            Map<String, Object> other = db.findBy("users", "openid", openid);
            if (other != null && other != u) throw new ApiError(422, "该微信已绑定其他账号");
            u.put("openid", openid);
            u.put("unionid", "unionid-" + r.param("code"));
            u.put("bend_wechat", 1);
            return null;
        });
        s.route("POST", W, "auth/broker_token", r -> {
            Map<String, Object> b = db.findBy("brokers", "user_id", r.worker().get("id"));
            if (b == null) throw new ApiError(422, "您还不是经纪人");
            return map("token", db.token("broker", b.get("id")));
        });

        // ------------------------------------------------------------ personal
        s.route("GET", W, "personal", r -> personal(s, r.worker()));
        s.route("PUT", W, "personal", r -> {
            Map<String, Object> u = r.worker();
            if (r.param("cardholder_name", null) == null) throw new ApiError(422, "请填写持卡人姓名");
            if (r.param("card_no", null) == null) throw new ApiError(422, "请上传银行卡正面获取信息");
            fill(r, u, "cardholder_name", "bank_img", "card_no", "bank_name");
            u.put("full_bank_img", full(s, u.get("bank_img")));
            u.put("is_perfect", 1);
            return null;
        });
        s.route("GET", W, "personal/detail", r -> personalDetail(s, r.worker()));
        s.route("PUT", W, "personal/edit", r -> {
            Map<String, Object> u = fill(r, r.worker(), "health_paper", "student_paper", "user_height");
            u.put("full_health_paper", full(s, u.get("health_paper")));
            u.put("full_student_paper", full(s, u.get("student_paper")));
            return null;
        });
        s.route("PUT", W, "personal/alipay_account", r -> {
            String a = r.need("alipay_account");
            if (a.length() < 11) throw new ApiError(422, "请输入正确的支付宝账户");
            r.worker().put("alipay_account", a);
            return null;
        });
        s.route("PUT", W, "personal/open_message", r -> {
            r.worker().put("open_message", (long) r.intParam("open_message", 1));
            return null;
        });
        s.route("POST", W, "personal/account/cancel_apply", r -> {
            Map<String, Object> u = r.worker();
            db.insert("account_cancel_applies", map("user_id", u.get("id"), "reason", r.need("reason"), "status", 0, "created_at", now()));
            u.put("cancel_status", 1);
            return null;
        });
        s.route("POST", W, "personal/account/update_phone", r -> {
            Map<String, Object> u = r.worker();
            String phone = r.need("phone");
            if (!s.sms.check(phone, r.param("code"))) throw new ApiError(40001, "验证码错误");
            Map<String, Object> other = db.findBy("users", "telphone", phone);
            if (other != null && other != u) throw new ApiError(422, "该手机号已被注册");
            u.put("telphone", phone);
            u.put("user_phone", phone);
            return null;
        });
        s.route("POST", W, "personal/add_trait_tag", r -> {
            Object tags = r.json("tags");
            if (!(tags instanceof List)) throw new ApiError(422, "参数错误");
            r.worker().put("self_tag", strings((List<?>) tags));
            return null;
        });
        s.route("GET", W, "personal/expert_code_user_tags", r -> r.worker().getOrDefault("self_tag", new ArrayList<>()));
        s.route("POST", W, "personal/apply_change_broker", r -> {
            Map<String, Object> u = r.worker();
            return db.insert("broker_change_applies", map("user_id", u.get("id"), "broker_id", u.get("broker_id"),
                    "reason", r.need("reason"), "status", 0, "created_at", now()));
        });
        s.route("POST", W, "personal/cooperative", r -> {
            Map<String, Object> u = r.worker();
            List<String> images = new ArrayList<>();
            for (int i = 0; r.param("certificate_image[" + i + "]") != null; i++) images.add(r.param("certificate_image[" + i + "]"));
            return db.insert("broker_applies", map("user_id", u.get("id"), "content", r.need("content"),
                    "referee_broker_id", r.param("referee_broker_id", ""), "certificate_image", images, "status", 1, "created_at", now())); // 1 under review
        });
        s.route("GET", W, "personal/broker/lists", r -> {
            r.worker();
            return r.page(db.table("brokers"));
        });
        s.route("POST", W, "personal/change_job_setting", r -> {
            Map<String, Object> u = r.worker();
            if (r.param("job_status") != null) fill(r, u, "job_status");
            Object ids = r.json("job_objective_position_ids");
            if (ids instanceof List) u.put("job_objective_position_ids", ids);
            return null;
        });
        s.route("GET", W, "personal/exp_log", r -> r.page(newest(db.where("exp_logs", "user_id", r.worker().get("id")), "date")));

        // ------------------------------------------------------------ attendance
        s.route("GET", W, "personal/attendance/job_calendar", r -> {
            Map<String, Object> u = r.worker();
            Map<String, List<Map<String, Object>>> byDate = new java.util.TreeMap<>();
            for (Map<String, Object>[] at : myJobs(s, u, true)) {
                for (String date : strings((List<?>) at[0].getOrDefault("work_date", new ArrayList<>()))) {
                    Map<String, Object> t = copy(at[1]);
                    t.put("id", at[0].get("id"));
                    t.put("job_task_id", at[1].getOrDefault("job_task_id", at[1].get("id")));
                    t.put("publish_task_id", at[1].getOrDefault("publish_task_id", at[1].get("id")));
                    t.put("distance", distance(r, at[1]));
                    t.putIfAbsent("app_attendance", 1);
                    String[] hours = hoursOf(at[0], at[1], date);
                    t.put("work_start_time", hours[0]);
                    t.put("work_end_time", hours[1]);
                    Map<String, Object> clock = clockOf(s, u, at[0].get("id"), date);
                    t.put("clock", map("clock_start_time", clock == null ? "" : clock.get("clock_start_time"),
                            "clock_end_time", clock == null ? "" : clock.get("clock_end_time")));
                    byDate.computeIfAbsent(date, k -> new ArrayList<>()).add(t);
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            byDate.forEach((date, tasks) -> out.add(map("date", date, "status",
                    tasks.stream().allMatch(t -> has(((Map<?, ?>) t.get("clock")).get("clock_end_time"))) ? 1 : 0, "tasks", tasks)));
            return out;
        });
        s.route("POST", W, "personal/attendance/task_clock", r -> {
            Map<String, Object> u = r.worker();
            Map<String, Object>[] job = null;
            for (Map<String, Object>[] at : myJobs(s, u, false)) if (Db.same(at[0].get("id"), r.param("wk_job_id"))) job = at;
            if (job == null) throw new ApiError(422, "未找到该工作");
            String today = java.time.LocalDate.now().toString();
            if (!strings((List<?>) job[0].getOrDefault("work_date", new ArrayList<>())).contains(today)) throw new ApiError(422, "今天没有该工作");
            double range = num(job[1].get("clock_range")) > 0 ? num(job[1].get("clock_range")) : 500; // the job's clock-in radius in metres
            if (haversine(r.dblParam("lat", 0), r.dblParam("lng", 0), num(job[1].get("lat")), num(job[1].get("lng"))) > range) {
                return new Reply(200, 0, null); // too far from the work place: clock-in failed
            }
            Map<String, Object> clock = clockOf(s, u, job[0].get("id"), today);
            String time = new java.text.SimpleDateFormat("HH:mm:ss").format(new java.util.Date());
            if (clock == null) {
                db.insert("attendances", map("user_id", u.get("id"), "wk_job_id", job[0].get("id"),
                        "job_task_id", job[1].getOrDefault("job_task_id", job[1].get("id")),
                        "publish_task_id", job[1].getOrDefault("publish_task_id", job[1].get("id")), "task_id", job[1].get("id"),
                        "task_table", db.table("tasks").contains(job[1]) ? "tasks" : "mch_tasks",
                        "attend_date", today, "clock_start_time", time, "clock_end_time", "", "reality_salary", 0,
                        "address", r.param("address", ""), "adcode", r.param("adcode", "")));
            } else if (!has(clock.get("clock_end_time"))) {
                clock.put("clock_end_time", time);
                clock.put("reality_salary", num(job[1].get("salary")));
                u.put("attendance_log_count", num(u.get("attendance_log_count")) + 1);
            } else {
                throw new ApiError(422, "今天已完成打卡");
            }
            return new Reply(200, 1, null);
        });
        s.route("GET", W, "attendance/costs/{job_task_id}", r -> {
            Map<String, Object> u = r.worker();
            return db.where("attendances", "job_task_id", r.vars.get("job_task_id")).stream()
                    .filter(a -> Db.same(a.get("user_id"), u.get("id")))
                    .map(a -> map("attend_date", a.get("attend_date"), "reality_salary", a.get("reality_salary")))
                    .collect(Collectors.toList());
        });

        // ------------------------------------------------------------ résumé (cv)
        s.route("GET", W, "personal/cv/full", r -> cv(s, r.worker()));
        s.route("GET", W, "personal/cv/short", r -> cv(s, r.worker()));
        s.route("PUT", W, "personal/cv/short", r -> {
            Map<String, Object> u = fill(r, r.worker(), "user_height", "remark");
            Object skills = r.json("skill_name");
            if (skills instanceof List) u.put("skills", strings((List<?>) skills));
            Object days = r.json("intent_day");
            if (days instanceof List) u.put("intent_day", strings((List<?>) days));
            return null;
        });
        s.route("PUT", W, "personal/cv/profile", r -> {
            fill(r, r.worker(), "profile");
            return null;
        });
        s.route("PUT", W, "personal/cv/edu_top_level", r -> {
            fill(r, r.worker(), "edu_top_level_ext");
            return null;
        });
        s.crud(W, "personal/cv/edu", "cv_edu", "user_id", "CUD", "school", "access_date", "graduate_date", "edu_level_ext", "major");
        s.crud(W, "personal/cv/work_exp", "cv_work_exp", "user_id", "CUD", "company", "entry_date", "leave_date", "content", "department", "position");
        s.crud(W, "personal/cv/project_exp", "cv_project_exp", "user_id", "CUD", "name", "start_date", "end_date", "content");
        s.crud(W, "personal/cv/attach", "cv_attach", "user_id", "CD", "attach_url");

        // ------------------------------------------------------------ talent code (expert_code), honors
        s.route("GET", W, "personal/expert_code_info", r -> {
            Map<String, Object> u = r.worker();
            return map("created_at", u.get("expert_code_created_at"), "days", joinDays(u), "ranking_city", u.getOrDefault("city", db.config().get("ranking_city")),
                    "start_num", Math.round(num(expertScore(s, u).get("score")) / 20), "user_price", u.get("user_price"), "user_price_rank", u.get("user_price_rank"));
        });
        s.route("GET", W, "personal/expert_code_track", r -> {
            Map<String, Object> u = r.worker();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> p : platformJobs(s, u)) counts.merge(String.valueOf(p.get("position_name")), 1, Integer::sum);
            List<Map<String, Object>> pd = new ArrayList<>();
            counts.forEach((k, v) -> pd.add(map("position_name", k, "num", v)));
            return map("created_at", u.get("expert_code_created_at"), "view_num", u.get("view_num"), "feedback_num", u.get("feedback_num"),
                    "offical_num", u.get("offical_num"), "position_data", pd);
        });
        s.route("GET", W, "personal/expert_code_position", r -> platformJobs(s, r.worker()));
        s.route("GET", W, "personal/expert_code_invite/{id}", r -> {
            Map<String, Object> u = userOrSelf(s, r);
            if (u == null) throw new ApiError(404, "用户不存在");
            return talentCode(s, u);
        });
        s.route("GET", W, "expert_code/info", r -> expertItems(s, r.worker()));
        s.route("GET", W, "expert_code/person_info", r -> {
            Map<String, Object> u = r.worker();
            return map("available_code", u.get("available_code"), "data", expertItems(s, u));
        });
        s.route("GET", W, "expert_code/score", r -> expertScore(s, r.worker()));
        s.route("GET", W, "expert_code/skill_certificate/{id}", r -> {
            Map<String, Object> u = userOrSelf(s, r);
            if (u == null) throw new ApiError(404, "用户不存在");
            return strings((List<?>) u.getOrDefault("skills", new ArrayList<>())).stream().map(k -> map("skill_name", k)).collect(Collectors.toList());
        });
        s.route("GET", W, "honor/index/{id}", r -> {
            Map<String, Object> u = userOrSelf(s, r);
            Object uid = u == null ? r.vars.get("id") : u.get("id");
            List<String> status = java.util.Arrays.asList(r.param("status", "0,1").split(","));
            return db.where("honors", "user_id", uid).stream().filter(h -> status.contains(Db.str(h.get("status"))))
                    .collect(Collectors.toList());
        });
        s.route("POST", W, "honor/store", r -> {
            Map<String, Object> u = r.worker();
            Map<String, Object> h = fill(r, map("user_id", u.get("id"), "status", 1, "created_at", now()), "honor_name", "got_at", "photo");
            if (!has(h.get("honor_name"))) throw new ApiError(422, "请输入荣誉名称");
            h.put("full_photo", full(s, h.get("photo")));
            return db.insert("honors", h);
        });
        s.route("DELETE", W, "honor/destroy", r -> {
            Map<String, Object> u = r.worker();
            Object ids = r.json("ids");
            List<String> list = ids instanceof List ? strings((List<?>) ids) : java.util.Arrays.asList(r.need("ids").split(","));
            db.table("honors").removeIf(h -> Db.same(h.get("user_id"), u.get("id")) && list.contains(Db.str(h.get("id"))));
            return null;
        });

        // ------------------------------------------------------------ points activities, agreements
        s.route("GET", W, "activity", r -> {
            Map<String, Object> u = copy(r.worker()); // with the counts of the user's records that items name as finish_field
            u.put("finished_jobs", WorkerTaskRoutes.done(s, u));
            u.put("shared_tasks", db.where("point_logs", "user_id", u.get("id")).stream().filter(l -> l.get("task_id") != null).count());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : db.table("point_activities")) {
                if (r.param("type") != null && !Db.same(a.get("type"), r.param("type"))) continue;
                Map<String, Object> c = copy(a);
                List<Map<String, Object>> detail = new ArrayList<>();
                for (Object o : (List<?>) a.get("detail")) {
                    @SuppressWarnings("unchecked") Map<String, Object> d = copy((Map<String, Object>) o);
                    String f = String.valueOf(d.remove("finish_field"));
                    d.put("is_finish", !f.isEmpty() && has(u.get(f)) ? 1 : 0);
                    detail.add(d);
                }
                c.put("detail", detail);
                out.add(c);
            }
            return out;
        });
        s.route("GET", W, "agreement/self_esign_file", r -> agreement(s, r.worker()));
        s.route("POST", W, "agreement/sign_execute_url", r -> {
            Map<String, Object> u = r.worker();
            u.put("esign_file_url", s.url() + "/cdn/public/esign/agreement_" + u.get("id") + ".pdf");
            return agreement(s, u);
        });

        // ------------------------------------------------------------ home: index, categories, banners, search
        s.route("GET", W, "index/banner", r -> db.table("banners"));
        s.route("GET", W, "index/banner/detail", r -> {
            Map<String, Object> b = db.find("banners", r.need("banner_id"));
            if (b == null) throw new ApiError(404, "活动不存在");
            List<String> ids = strings((List<?>) b.getOrDefault("task_ids", new ArrayList<>()));
            return r.page(tasks(s, r, t -> ids.contains(Db.str(t.get("id")))));
        });
        s.route("GET", W, "index/category", r -> db.where("categories", "type", r.param("type", "1")));
        s.route("GET", W, "index/category/position_list", r -> intentions(db.table("positions")));
        s.route("GET", W, "index/hotkey", r -> db.table("hotkeys"));
        s.route("GET", W, "index/list", r -> {
            List<Map<String, Object>> rows = tasks(s, r, t -> eq(t, "city_code", r.param("city_code"))
                    && eq(t, "district_code", r.param("district_code")) && eq(t, "job_type", r.param("job_type"))
                    && eq(t, "settlement_type", r.param("settlement_type")) && eq(t, "time_type", r.param("time_type"))
                    && inCategory(t, r.param("category_id")));
            if ("1".equals(r.param("order_by"))) rows.sort(Comparator.comparingDouble(t -> num(t.get("distance"))));
            if ("2".equals(r.param("order_by"))) rows = newest(rows, "created_at");
            return r.page(rows);
        });
        s.route("GET", W, "index/index", r -> {
            String w = r.param("search_word", "");
            return r.page(tasks(s, r, t -> contains(t, w, "title", "position", "business_name", "business_short_name", "address")));
        });
        s.route("GET", W, "index/famous_business", r -> {
            String name = r.param("name", "");
            List<Map<String, Object>> rows = db.table("companies").stream().filter(c -> contains(c, name, "name", "short_name"))
                    .filter(c -> !Db.same(c.get("is_famous"), 0)).map(c -> company(s, r, c)).collect(Collectors.toList());
            String by = r.param("order_by", "");
            Comparator<Map<String, Object>> cmp = by.equals("1") ? Comparator.comparingDouble(c -> num(c.get("all_total")))
                    : by.equals("2") ? Comparator.comparingDouble(c -> num(c.get("review_rating")))
                    : by.equals("3") ? Comparator.comparingDouble(c -> num(c.get("distance"))) : null;
            if (cmp != null) rows.sort("2".equals(r.param("order_type")) ? cmp.reversed() : cmp);
            return r.page(rows);
        });
        s.route("GET", W, "bus/{id}", r -> {
            Map<String, Object> c = db.find("companies", r.vars.get("id"));
            if (c == null) throw new ApiError(404, "企业不存在");
            return company(s, r, c);
        });
        s.route("GET", W, "bus/hot_job/{id}", r -> r.page(tasks(s, r, t -> Db.same(companyId(t), r.vars.get("id")))));
        s.route("GET", W, "cms/content/detail", r -> {
            Map<String, Object> c = db.find("cms_contents", r.need("id"));
            if (c == null) throw new ApiError(404, "内容不存在");
            return c;
        });
        s.route("GET", W, "cms_ad/index", r -> db.table("cms_ads"));

        // ------------------------------------------------------------ brokers seen by workers
        for (String p : new String[]{"index/search_bro", "index/search_bro/near", "index/search_bro/recommend"}) {
            s.route("GET", W, p, r -> {
                String name = r.param("name", "");
                List<Map<String, Object>> rows = db.table("brokers").stream().filter(b -> contains(b, name, "name", "phone"))
                        .filter(b -> !p.endsWith("recommend") || !"0".equals(Db.str(b.getOrDefault("is_recommend", 1))))
                        .map(b -> brokerView(s, r, b)).collect(Collectors.toList());
                if (p.endsWith("near")) rows.sort(Comparator.comparingDouble(b -> num(b.get("distance"))));
                return r.page(rows);
            });
        }
        s.route("GET", W, "index/search_bro/{brokerId}", r -> {
            Map<String, Object> b = db.find("brokers", r.vars.get("brokerId"));
            if (b == null) throw new ApiError(404, "经纪人不存在");
            return brokerView(s, r, b);
        });
        s.route("GET", W, "index/search_bro_task/{id}", r -> r.page(tasks(s, r, t -> brokerHasTask(s, r.vars.get("id"), t))));

        // ------------------------------------------------------------ companies' comments
        s.route("GET", W, "comment/mch_received_index", r -> r.page(newest(db.where("comments", "mch_id", r.need("mch_id")), "created_at")));
        s.route("POST", W, "comment/store", r -> {
            Map<String, Object> u = r.worker();
            if (r.param("review_content", null) == null) throw new ApiError(422, "请输入评价内容");
            if (r.intParam("rating", 0) <= 0) throw new ApiError(422, "请选择评分");
            boolean anon = "1".equals(r.param("is_anonymous"));
            String name = String.valueOf(u.getOrDefault("nickname", ""));
            Map<String, Object> c = fill(r, map("user_id", u.get("id"), "username", anon && !name.isEmpty() ? name.charAt(0) + "**" : name,
                    "avatar_url", u.get("full_avatar"), "created_at", now()), "wk_apply_id", "mch_id", "mch_type", "review_content", "rating", "is_anonymous");
            c.put("rating", r.intParam("rating", 0));
            for (String t : new String[]{"applies", "mch_applies"}) {
                Map<String, Object> a = db.find(t, r.param("wk_apply_id"));
                if (a != null && Db.same(a.get("user_id"), u.get("id"))) a.put("is_comment", 1);
            }
            return db.insert("comments", c);
        });

        // ------------------------------------------------------------ messages
        s.route("GET", W, "im/message/get_push_messages", r -> {
            Object uid = r.worker().get("id");
            return r.page(newest(db.table("push_messages").stream().filter(m -> eq(m, "list_type", r.param("push_type")))
                    .filter(m -> !has(m.get("user_id")) || Db.same(m.get("user_id"), uid)).collect(Collectors.toList()), "send_time"));
        });
        s.route("POST", W, "im/message/push_messages_details", r -> {
            Object uid = r.worker().get("id");
            Map<String, Object> m = db.find("push_messages", r.need("id"));
            if (m == null || has(m.get("user_id")) && !Db.same(m.get("user_id"), uid)) throw new ApiError(404, "消息不存在");
            m.put("is_read", 1);
            return m;
        });
        s.route("GET", W, "im/message/session_list", r -> r.page(newest(db.where("im_sessions", "worker_user_id", r.worker().get("id")), "send_time")));

        // ------------------------------------------------------------ points mall
        s.route("GET", W, "mall/goods_index", r -> {
            r.worker();
            List<Map<String, Object>> levels = new ArrayList<>();
            for (Map<String, Object> l : db.table("levels")) {
                List<Map<String, Object>> goods = db.where("goods", "level", l.get("level"));
                if (!goods.isEmpty()) levels.add(map("level", l.get("level"), "level_name", l.get("level_name"),
                        "level_medal_img", l.get("full_medal_img"), "goods_list", goods));
            }
            return map("level_list", levels);
        });
        s.route("GET", W, "mall/goods_detail", r -> {
            Map<String, Object> u = r.worker();
            Map<String, Object> g = copy(db.find("goods", r.need("id")));
            if (g == null) throw new ApiError(404, "商品不存在");
            g.put("user_point", u.get("point"));
            g.put("level_medal_img", level(s, g.get("level")).get("full_medal_img"));
            return g;
        });
        s.route("POST", W, "mall/goods_order", r -> {
            Map<String, Object> u = r.worker();
            Map<String, Object> g = db.find("goods", r.need("goods_id"));
            int n = r.intParam("num", 1);
            if (g == null) throw new ApiError(404, "商品不存在");
            if (n <= 0) throw new ApiError(422, "参数错误");
            if (num(personal(s, u).get("level")) < num(g.get("level"))) throw new ApiError(422, "等级不足，无法兑换");
            if (num(g.get("balance")) < n) throw new ApiError(422, "库存不足");
            long cost = (long) num(g.get("point")) * n;
            if (num(u.get("point")) < cost) throw new ApiError(422, "积分不足");
            u.put("point", (long) num(u.get("point")) - cost);
            u.put("balance_point", u.get("point"));
            g.put("balance", (long) num(g.get("balance")) - n);
            g.put("order_count", (long) num(g.get("order_count")) + n);
            long id = db.nextId();
            boolean card = Db.same(g.get("receive_type"), 1);
            db.insert("point_logs", map("user_id", u.get("id"), "name", "兑换" + g.get("name"), "point", -cost, "created_at", now()));
            return db.insert("goods_orders", map("id", id, "user_id", u.get("id"), "goods_id", g.get("id"), "goods_name", g.get("name"),
                    "num", n, "point", cost, "receive_url", card ? "" : s.url() + "/cdn/public/mall/receive_" + id + ".html",
                    "receive_passwd", card ? "CARD-" + id : "", "created_at", now()));
        });
        s.route("GET", W, "mall/goods_order_list", r -> r.page(newest(db.where("goods_orders", "user_id", r.worker().get("id")), "id")));

        // ------------------------------------------------------------ merchants' own jobs (mch)
        s.route("GET", W, "mch/job_task", r -> {
            Map<String, Object> u = r.worker();
            String w = r.param("search_word", ""), type = r.param("type", "1");
            List<Map<String, Object>> rows = db.table("mch_tasks").stream()
                    .filter(t -> contains(t, w, "title", "position_name", "mechant_name"))
                    .filter(t -> !"1".equals(r.param("is_restaurant_association_invite")) || Db.same(t.get("is_restaurant_association_invite"), 1))
                    .filter(t -> !type.equals("2") || Db.same(t.get("type"), 2))
                    .filter(t -> !type.equals("3") || Db.same(t.get("is_urgent"), 1))
                    .map(t -> mchTask(s, r, u, t)).collect(Collectors.toList());
            if (type.equals("4")) rows.sort(Comparator.comparingDouble(t -> num(t.get("distance"))));
            if (type.equals("asc") || type.equals("desc")) {
                Comparator<Map<String, Object>> c = Comparator.comparingDouble(t -> num(t.get("salary")));
                rows.sort(type.equals("desc") ? c.reversed() : c);
            }
            return r.page(rows);
        });
        s.route("GET", W, "mch/job_task/{taskId}", r -> {
            Map<String, Object> t = db.find("mch_tasks", r.vars.get("taskId"));
            if (t == null) throw new ApiError(404, "任务不存在");
            return mchTask(s, r, r.worker(), t);
        });
        s.route("POST", W, "mch/job_task/apply", r -> {
            Map<String, Object> u = r.worker();
            Map<String, Object> t = db.find("mch_tasks", r.need("id"));
            if (t == null) throw new ApiError(404, "任务不存在");
            if (!Db.same(t.get("require_status"), 1)) throw new ApiError(422, "该任务已停止招聘");
            if (mchApply(s, u, t) != null) throw new ApiError(422, "您已报名该任务");
            List<String> missing = missing(s, u, t);
            if (!missing.isEmpty()) throw new ApiError(40023, missing);
            Object dates = r.json("work_date");
            db.insert("mch_applies", map("user_id", u.get("id"), "task_id", t.get("id"), "status", 1,
                    "work_date", dates instanceof List ? strings((List<?>) dates) : new ArrayList<>(), "created_at", now()));
            return null;
        });
        s.route("POST", W, "mch/job_task/cancel", r -> {
            Map<String, Object> u = r.worker();
            Map<String, Object> a = mchApply(s, u, db.find("mch_tasks", r.need("req_id")));
            if (a == null) throw new ApiError(422, "您未报名该任务");
            db.remove("mch_applies", a.get("id"));
            return null;
        });
    }

    // ================================================================ helpers (also for the other route files)

    /** The user of phone + SMS code (login / binding); a new account is made for an unknown phone. */
    static Map<String, Object> userBySms(StubServer s, Req r, boolean create) throws ApiError {
        String phone = r.need("phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError(422, "请输入正确手机号");
        if (!s.sms.check(phone, r.param("code"))) throw new ApiError(40001, "验证码错误");
        Map<String, Object> u = s.db.findBy("users", "telphone", phone);
        if (u == null && create) {
            u = s.db.insert("users", map("telphone", phone, "user_phone", phone, "name", "", "nickname", "用户" + phone.substring(7),
                    "real_name", "", "avatar", "", "full_avatar", "", "user_sex", 0, "user_age", 0, "idcard", "", "is_verified", 0, "is_perfect", 0,
                    "is_perfect_job_info", 0, "card_no", "", "cardholder_name", "", "bank_name", "", "health_paper", "", "full_health_paper", "",
                    "student_paper", "", "full_student_paper", "", "user_height", 0, "alipay_account", "", "bend_wechat", 0,
                    "job_status", 0, "open_message", 1, "broker_id", 0, "cv_type", 0, "level_exp", 0, "point", 0, "balance_point", 0,
                    "reality_costs_sum", 0.0, "attendance_log_count", 0, "profile", "", "remark", "", "intent_day", new ArrayList<>(),
                    "edu_top_level_ext", 0, "job_objective_position_ids", new ArrayList<>(), "skills", new ArrayList<>(), "self_tag", new ArrayList<>(),
                    "expert_code_created_at", "", "view_num", 0, "feedback_num", 0, "offical_num", 0,
                    "user_price", 0.0, "user_price_rank", 0, "available_code", 0.0, "esign_file_url", "", "created_at", now()));
        }
        return u;
    }

    /** SignAgreementBean: the signed agreement file ("" before signing) and the signing page. */
    static Map<String, Object> agreement(StubServer s, Map<String, Object> u) {
        return map("esign_file_url", u.getOrDefault("esign_file_url", ""), "shortUrl", s.url() + "/cdn/public/esign/sign_" + u.get("id") + ".html");
    }

    /** PersonalModel.data of a worker user. */
    public static Map<String, Object> personal(StubServer s, Map<String, Object> u) {
        Map<String, Object> p = copy(u);
        Map<String, Object> lv = levelOfExp(s, num(u.get("level_exp")));
        Map<String, Object> next = level(s, num(lv.get("level")) + 1);
        p.put("level", lv.get("level"));
        p.put("level_name", lv.get("level_name"));
        p.put("level_medal_img", lv.get("full_medal_img"));
        p.put("up_level_exp", next.isEmpty() ? u.get("level_exp") : next.get("exp"));
        p.put("balance_point", u.get("point"));
        p.put("is_broker", s.db.findBy("brokers", "user_id", u.get("id")) != null ? 1 : 0);
        Map<String, Object> b = s.db.find("brokers", u.get("broker_id"));
        p.put("my_broker_user", b == null ? map("id", 0, "name", "", "full_avatar", "", "phone", "") : brokerView(s, null, b));
        p.put("is_honor", s.db.where("honors", "user_id", u.get("id")).isEmpty() ? 0 : 1);
        p.put("is_zhima_certified", num(u.get("is_zhima_certified")) == 1 ? 1 : 0);
        p.put("pull_new_activity", s.db.config().getOrDefault("pull_new_activity", map("can_join", 0, "status", 0)));
        return p;
    }

    /** PersonalDetailModel.data of a worker user. */
    public static Map<String, Object> personalDetail(StubServer s, Map<String, Object> u) {
        Map<String, Object> p = copy(u);
        p.put("user_name", u.get("real_name"));
        p.put("objective_position_list", positions(s, u).stream().map(x -> map("id", x.get("id"), "title", x.get("title"), "text", x.get("title"), "children", new ArrayList<>()))
                .collect(Collectors.toList()));
        return p;
    }

    /** CurriculumVitaeModel.data of a worker user (the broker side shows a worker's résumé the same way). */
    public static Map<String, Object> cv(StubServer s, Map<String, Object> u) {
        Db db = s.db;
        Object id = u.get("id");
        List<Map<String, Object>> attach = db.where("cv_attach", "user_id", id).stream().map(a -> {
            Map<String, Object> c = copy(a);
            c.put("full_attach_url", full(s, a.get("attach_url")));
            return c;
        }).collect(Collectors.toList());
        List<Map<String, Object>> skills = strings((List<?>) u.getOrDefault("skills", new ArrayList<>())).stream()
                .map(k -> map("skill_name", k)).collect(Collectors.toList());
        List<Map<String, Object>> objective = positions(s, u).stream()
                .map(x -> map("position_id", x.get("id"), "position_title", x.get("title"), "position", x.get("title"))).collect(Collectors.toList());
        return map("id", id, "nickname", u.get("nickname"), "full_avatar_url", u.get("full_avatar"), "user_phone", u.get("user_phone"),
                "user_sex", u.get("user_sex"), "user_age", u.get("user_age"), "user_height", u.get("user_height"), "is_verified", u.get("is_verified"),
                "job_status", u.get("job_status"), "intent_day", strings((List<?>) u.getOrDefault("intent_day", new ArrayList<>())),
                "job_objective", objective, "remark", u.get("remark"), "profile", u.get("profile"), "edu_top_level_ext", u.get("edu_top_level_ext"),
                "skills", skills, "cv_skill", skills, "position_list", platformJobs(s, u),
                "edu", db.where("cv_edu", "user_id", id), "cv_edu", db.where("cv_edu", "user_id", id),
                "work_exp", db.where("cv_work_exp", "user_id", id), "cv_work_exp", db.where("cv_work_exp", "user_id", id),
                "project_exp", db.where("cv_project_exp", "user_id", id), "cv_project_exp", db.where("cv_project_exp", "user_id", id),
                "attach", attach, "cv_attach", attach);
    }

    /**
     * The profile items a task needs that the user lacks (code 40023 on apply): is_verified always; is_perfect (bank card),
     * user_height, is_student_papers, is_health_papers, is_agreement, is_cv where the task's field of that name is 1.
     */
    public static List<String> missing(StubServer s, Map<String, Object> u, Map<String, Object> task) {
        List<String> out = new ArrayList<>();
        if (!Db.same(u.get("is_verified"), 1)) out.add("is_verified");
        if (Db.same(task.get("is_perfect"), 1) && !has(u.get("card_no"))) out.add("is_perfect");
        if (has(task.get("user_height")) && num(u.get("user_height")) <= 0) out.add("user_height");
        if (Db.same(task.get("is_student_papers"), 1) && !has(u.get("student_paper"))) out.add("is_student_papers");
        if (Db.same(task.get("is_health_papers"), 1) && !has(u.get("health_paper"))) out.add("is_health_papers");
        if (Db.same(task.get("is_agreement"), 1) && !has(u.get("esign_file_url"))) out.add("is_agreement");
        if (Db.same(task.get("is_cv"), 1) && s.db.where("cv_work_exp", "user_id", u.get("id")).isEmpty()) out.add("is_cv");
        return out;
    }

    /**
     * The jobs a worker is taken on for, as pairs {apply row, task row}: WorkerTaskRoutes' applies on duty (apply_status 2, not in BrokerRoutes'
     * queue), with done ones (6) too for the calendar; merchant applies (mch_applies → mch_tasks) the merchant took on
     * (status 3 waiting for completion; 4 and 6 done, for the calendar). Applied, refused or cancelled ones do not count.
     */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>[]> myJobs(StubServer s, Map<String, Object> u, boolean calendar) {
        List<Map<String, Object>[]> out = new ArrayList<>();
        for (Map<String, Object> a : s.db.where("applies", "user_id", u.get("id"))) {
            double st = num(a.get("apply_status"));
            Map<String, Object> task = s.db.find("tasks", a.get("task_id"));
            if (task != null && (st == 2 && num(a.get("queued")) != 1 || calendar && st == 6)) out.add(new Map[]{a, task});
        }
        for (Map<String, Object> a : s.db.where("mch_applies", "user_id", u.get("id"))) {
            double st = num(a.get("status"));
            Map<String, Object> task = s.db.find("mch_tasks", a.get("task_id"));
            if (task != null && (st == 3 || calendar && (st == 4 || st == 6))) out.add(new Map[]{a, task});
        }
        return out;
    }

    /** Work hours (HH:mm:ss) on a date: the applied slot covering it (WorkerTaskRoutes' work_date_time), else the task's first work_time. */
    @SuppressWarnings("unchecked")
    static String[] hoursOf(Map<String, Object> apply, Map<String, Object> task, String date) {
        String from = "", to = "";
        if (task.get("work_time") instanceof List && !((List<?>) task.get("work_time")).isEmpty()) {
            Map<String, Object> w = (Map<String, Object>) ((List<?>) task.get("work_time")).get(0);
            from = String.valueOf(w.getOrDefault("work_start_time", ""));
            to = String.valueOf(w.getOrDefault("work_end_time", ""));
        }
        if (apply.get("work_date_time") instanceof List) {
            for (Object o : (List<?>) apply.get("work_date_time")) {
                Map<String, Object> slot = (Map<String, Object>) o;
                if (String.valueOf(slot.get("start_date")).compareTo(date) <= 0 && String.valueOf(slot.get("end_date")).compareTo(date) >= 0
                        && slot.get("start_time") != null) {
                    from = String.valueOf(slot.get("start_time"));
                    to = String.valueOf(slot.get("end_time"));
                }
            }
        }
        return new String[]{seconds(from), seconds(to)};
    }

    static String seconds(String hm) {
        return hm.matches("\\d{1,2}:\\d{2}") ? hm + ":00" : hm;
    }

    static Map<String, Object> clockOf(StubServer s, Map<String, Object> u, Object wkJobId, String date) {
        for (Map<String, Object> a : s.db.where("attendances", "wk_job_id", wkJobId)) {
            if (Db.same(a.get("user_id"), u.get("id")) && Db.same(a.get("attend_date"), date)) return a;
        }
        return null;
    }

    /** The jobs the worker has clocked in on through the platform: [{mch_name, position_name, up_time}]. */
    static List<Map<String, Object>> platformJobs(StubServer s, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : s.db.where("attendances", "user_id", u.get("id"))) {
            Map<String, Object> t = s.db.find(String.valueOf(a.getOrDefault("task_table", "tasks")), a.get("task_id"));
            if (t == null) continue;
            Object position = t.getOrDefault("position", t.get("position_name"));
            out.add(map("id", a.get("id"), "mch_name", t.getOrDefault("business_name", t.get("mechant_name")), "position_name", position,
                    "position", position, "title", t.get("title"), "up_time", a.get("attend_date"), "work_time", a.get("attend_date")));
        }
        return out;
    }

    static List<Map<String, Object>> expertItems(StubServer s, Map<String, Object> u) {
        boolean honors = s.db.where("honors", "user_id", u.get("id")).stream().anyMatch(h -> Db.same(h.get("status"), 1));
        Object[][] items = {
                {1, "生态互信", "绑定专属经纪人", has(u.get("broker_id"))},
                {2, "银行卡", "绑定银行卡", has(u.get("card_no"))},
                {3, "微工卡", "开通微工卡", Db.same(u.get("is_wgk"), 1)},
                {4, "支付宝", "绑定支付宝", has(u.get("alipay_account"))},
                {5, "实名认证", "完成实名认证", Db.same(u.get("is_verified"), 1)},
                {6, "求职意向", "填写求职意向", has(u.get("job_objective_position_ids"))},
                {7, "求职状态", "填写求职状态", has(u.get("job_status"))},
                {8, "工作时间", "填写可工作时间", has(u.get("intent_day"))},
                {9, "荣誉证书", "上传荣誉证书", honors},
                {10, "技能证书", "填写技能证书", has(u.get("skills"))},
                {11, "健康证", "上传健康证", has(u.get("health_paper"))}};
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] i : items) {
            int f = (Boolean) i[3] ? 1 : 0;
            out.add(map("id", i[0], "title", i[1], "title_1", i[2], "finish", f, "finish_cnt", f, "score", f * 10, "num", f));
        }
        return out;
    }

    static Map<String, Object> expertScore(StubServer s, Map<String, Object> u) {
        List<Map<String, Object>> items = expertItems(s, u);
        double identity = 0, skill = 0, eco = 0;
        for (Map<String, Object> i : items) {
            double f = num(i.get("finish")) * 10;
            if (Db.same(i.get("id"), 1)) eco += f;
            else if (Db.same(i.get("id"), 10) || Db.same(i.get("id"), 11)) skill += f;
            else identity += f;
        }
        double active = Math.min(20, num(u.get("attendance_log_count")) * 2), commitment = Math.min(20, num(u.get("offical_num")) * 4);
        double score = identity + skill + eco + active + commitment, max = items.size() * 10 + 20 + 20;
        return map("score", score, "active_behavior_score", active, "identity_info_score", identity, "eco_trust_score", eco,
                "certificate_skill_score", skill, "commitment_score", commitment, "update_date", java.time.LocalDate.now().toString(),
                "max_score", max - score, "rating", score >= 100 ? "优秀" : score >= 60 ? "良好" : "待提升");
    }

    /** The user of the path's {id}; id 0 (the talent pages opened by the jrdr:// link carry none) is the caller. */
    static Map<String, Object> userOrSelf(StubServer s, Req r) throws ApiError {
        Map<String, Object> me = r.worker();
        return "0".equals(r.vars.get("id")) ? me : s.db.find("users", r.vars.get("id"));
    }

    /** TalentCodeDetailModel.data of a worker user. */
    static Map<String, Object> talentCode(StubServer s, Map<String, Object> u) {
        Map<String, Object> p = personal(s, u);
        Map<String, Object> next = level(s, num(p.get("level")) + 1);
        List<Map<String, Object>> reviews = s.db.where("worker_reviews", "user_id", u.get("id"));
        double rating = reviews.stream().mapToDouble(x -> num(x.get("rating"))).average().orElse(5.0);
        return map("nickname", u.get("nickname"), "full_avatar", u.get("full_avatar"), "user_sex", u.get("user_sex"), "city", u.get("city"),
                "job_status", u.get("job_status"), "health_paper", has(u.get("health_paper")) ? 1 : 0, "join_days", joinDays(u),
                "expert_score", Math.round(num(expertScore(s, u).get("score"))), "rank", u.get("user_price_rank"), "level_name", p.get("level_name"),
                "full_medal_img", p.get("level_medal_img"), "level_exp", u.get("level_exp"), "up_level_exp", p.get("up_level_exp"),
                "up_level_name", next.isEmpty() ? p.get("level_name") : next.get("level_name"), "review_rating", rating,
                "review_title", rating >= 4.5 ? "好评如潮" : "口碑良好", "reviews_count", reviews.size(),
                "self_tag", strings((List<?>) u.getOrDefault("self_tag", new ArrayList<>())));
    }

    static long joinDays(Map<String, Object> u) {
        String c = String.valueOf(u.getOrDefault("created_at", ""));
        try {
            return java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(c.substring(0, 10)), java.time.LocalDate.now()) + 1;
        } catch (RuntimeException e) {
            return 1;
        }
    }

    /** The position rows (third level of "positions") of the user's job objective ids. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> positions(StubServer s, Map<String, Object> u) {
        List<String> ids = strings((List<?>) u.getOrDefault("job_objective_position_ids", new ArrayList<>()));
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> todo = new ArrayList<>(s.db.table("positions"));
        while (!todo.isEmpty()) {
            Map<String, Object> p = todo.remove(0);
            if (ids.contains(Db.str(p.get("id")))) out.add(p);
            if (p.get("children") instanceof List) todo.addAll((List<Map<String, Object>>) p.get("children"));
        }
        return out;
    }

    /** The position tree as the job-intention screens read it: each node's title also as "text". */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> intentions(List<?> nodes) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : nodes) {
            Map<String, Object> c = copy((Map<String, Object>) o);
            c.put("text", c.get("title"));
            if (c.get("children") instanceof List) c.put("children", intentions((List<?>) c.get("children")));
            out.add(c);
        }
        return out;
    }

    /** Row of "levels" with this level number (empty map if none). */
    static Map<String, Object> level(StubServer s, Object level) {
        Map<String, Object> l = s.db.findBy("levels", "level", level instanceof Double ? (long) (double) (Double) level : level);
        return l == null ? new LinkedHashMap<>() : l;
    }

    static Map<String, Object> levelOfExp(StubServer s, double exp) {
        Map<String, Object> best = map("level", 1, "level_name", "", "full_medal_img", "", "exp", 0);
        for (Map<String, Object> l : s.db.table("levels")) if (num(l.get("exp")) <= exp && num(l.get("level")) >= num(best.get("level"))) best = l;
        return best;
    }

    /** Tasks (WorkerTaskRoutes' table "tasks") passing the filter, as copies with "distance" (metres from the lat/lng params) and "is_view". */
    public static List<Map<String, Object>> tasks(StubServer s, Req r, Predicate<Map<String, Object>> keep) {
        Map<String, Object> u = s.db.userOfToken("worker", r.bearer());
        return s.db.table("tasks").stream().filter(keep).map(t -> {
            Map<String, Object> c = copy(t);
            c.put("distance", distance(r, t));
            c.put("is_view", u != null && WorkerTaskRoutes.viewed(s, u, t) ? 1 : 0);
            Map<String, Object> co = s.db.find("companies", companyId(t));
            if (co != null) {
                c.putIfAbsent("business_name", co.get("name"));
                c.putIfAbsent("business_short_name", co.get("short_name"));
                c.putIfAbsent("business_show_name", co.get("short_name"));
            }
            return c;
        }).collect(Collectors.toList());
    }

    static Object companyId(Map<String, Object> t) {
        for (String k : new String[]{"business_id", "company_id", "mch_id"}) if (t.get(k) != null) return t.get(k);
        return null;
    }

    static boolean inCategory(Map<String, Object> t, String id) {
        if (id == null || id.equals("0")) return true;
        if (Db.same(t.get("category_id"), id)) return true;
        return t.get("category_ids") instanceof List && strings((List<?>) t.get("category_ids")).contains(id);
    }

    /** Does the broker carry the task: task.broker_id, or a row {broker_id, task_id} of BrokerRoutes' "broker_tasks". */
    static boolean brokerHasTask(StubServer s, Object brokerId, Map<String, Object> t) {
        if (Db.same(t.get("broker_id"), brokerId)) return true;
        for (Map<String, Object> bt : s.db.where("broker_tasks", "broker_id", brokerId)) {
            if (Db.same(bt.get("task_id"), t.get("id")) && !Db.same(bt.get("is_trash"), 0)) return true; // BrokerRoutes' is_trash 0: given up
        }
        return false;
    }

    /** CompanyDetailEntry of a company row, with its counts from the state. */
    static Map<String, Object> company(StubServer s, Req r, Map<String, Object> co) {
        Map<String, Object> c = copy(co);
        List<Map<String, Object>> comments = s.db.where("comments", "mch_id", co.get("id"));
        List<Map<String, Object>> own = s.db.table("tasks").stream().filter(t -> Db.same(companyId(t), co.get("id"))).collect(Collectors.toList());
        long tasks = own.size();
        c.put("position", own.stream().map(t -> Db.str(t.get("position"))).distinct().collect(Collectors.toList())); // String[] in the app
        c.put("business_id", co.get("id"));
        c.put("business_name", co.get("name"));
        c.put("all_total", tasks);
        c.put("task_cnt", tasks);
        c.put("reviews_cnt", comments.size());
        c.put("review_rating", Math.round(comments.stream().mapToDouble(x -> num(x.get("rating"))).average().orElse(0) * 10) / 10.0);
        c.put("distance", distance(r, co));
        return c;
    }

    /** BrokerDetailEntry of a broker row, with the count of tasks he carries (and the distance, given a request). */
    static Map<String, Object> brokerView(StubServer s, Req r, Map<String, Object> b) {
        Map<String, Object> c = copy(b);
        c.putIfAbsent("job_task_count", s.db.table("tasks").stream().filter(t -> brokerHasTask(s, b.get("id"), t)).count());
        if (r != null) c.put("distance", distance(r, b));
        return c;
    }

    static Map<String, Object> mchApply(StubServer s, Map<String, Object> u, Map<String, Object> t) {
        if (t == null) return null;
        for (Map<String, Object> a : s.db.where("mch_applies", "task_id", t.get("id"))) if (Db.same(a.get("user_id"), u.get("id"))) return a;
        return null;
    }

    static Map<String, Object> mchTask(StubServer s, Req r, Map<String, Object> u, Map<String, Object> t) {
        Map<String, Object> c = copy(t);
        Map<String, Object> a = mchApply(s, u, t);
        c.put("apply_task", a == null ? 0 : a.get("status"));
        c.put("distance", distance(r, t));
        return c;
    }

    /** Rows sorted by a field, newest (largest) first. */
    static List<Map<String, Object>> newest(List<Map<String, Object>> rows, String field) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((Map<String, Object> m) -> {
            Object v = m.get(field);
            return v instanceof Number ? String.format("%020.3f", ((Number) v).doubleValue()) : String.valueOf(v);
        }).reversed());
        return out;
    }

    /** Served address of a stored path ("" for none; full addresses stay). */
    public static String full(StubServer s, Object path) {
        String p = path == null ? "" : String.valueOf(path);
        return p.isEmpty() || p.startsWith("http") ? p : s.url() + "/files/" + p;
    }

    /** Filter on a field: passes when the param is absent/"0" or the row lacks the field. */
    static boolean eq(Map<String, Object> row, String field, String param) {
        return param == null || param.isEmpty() || param.equals("0") || !row.containsKey(field) || Db.same(row.get(field), param);
    }

    static boolean contains(Map<String, Object> row, String word, String... fields) {
        if (word == null || word.isEmpty()) return true;
        for (String f : fields) if (row.get(f) != null && String.valueOf(row.get(f)).contains(word)) return true;
        return false;
    }

    /** Metres to the row from the lat/lng params, kept as the worker's last position; without them, from that last position. */
    static int distance(Req r, Map<String, Object> row) {
        Map<String, Object> u = r.server.db.userOfToken("worker", r.bearer());
        if (u != null && r.param("lat") != null) {
            u.put("last_lat", r.param("lat"));
            u.put("last_lng", r.param("lng"));
        }
        Object lat = r.param("lat"), lng = r.param("lng");
        if (lat == null && u != null) {
            lat = u.get("last_lat");
            lng = u.get("last_lng");
        }
        if (lat == null || row.get("lat") == null) return 0;
        return (int) haversine(num(lat), num(lng), num(row.get("lat")), num(row.get("lng")));
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static boolean has(Object o) {
        if (o == null) return false;
        if (o instanceof Number) return ((Number) o).doubleValue() != 0;
        if (o instanceof Collection) return !((Collection<?>) o).isEmpty();
        String v = String.valueOf(o);
        return !v.isEmpty() && !v.equals("0") && !v.equals("null");
    }

    static double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(String.valueOf(o));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static List<String> strings(List<?> list) {
        return list.stream().map(Db::str).collect(Collectors.toList());
    }

    /** HmacSHA256 as lowercase hex (as the app's AssistUtils.hmacSha). */
    static String hmacSha(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
