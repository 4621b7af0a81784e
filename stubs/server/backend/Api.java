// Stand-in for the app's backend: the api/... endpoints and the in-memory state behind them (part of BackendServer).
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import backend.BackendServer.Part;
import backend.BackendServer.Reply;
import backend.BackendServer.Route;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend's endpoints. Request keys and answer fields follow the app's callers and beans. Every
 * endpoint that works on a user's data needs the login token in the "token" header; a missing or
 * unknown one is answered with code 401.
 */
class Api {

    // ------------------------------------------------------------------ state

    /** A user; the non-transient fields are the UserInfoBean fields. */
    static class User {
        long userId;
        String mobile;
        String username;
        String headerUrl;
        int sex;
        String wxName;
        transient String password; // MD5 text as the app sends it
        transient String wxNum;
    }

    /** An SMS code for one mobile and purpose. */
    static class SmsCode {
        String code;
        long sentAt;
        boolean used;
    }

    /** A user's bill category; the non-transient fields are the UserCategoryBean fields. */
    static class Category {
        long id;
        long categoryId;
        String name;
        String iconUrl;   // default icon (mipmap entry name)
        String iconSeUrl; // selected icon (mipmap entry name)
        int type;         // 1 expense, 2 income
        int createType;   // 0 built-in, 1 user-made
        int orderNum;
        transient long userId;
        transient int status = 2; // 2 shown, 1 hidden
    }

    /** A user's bill; the non-transient fields are the UserAccountBean fields. */
    static class Bill {
        long id;
        long accountId;
        int type;
        double price;
        String accountTime;
        String categoryName;
        String categoryIcon;
        String remark;
        transient long userId;
        transient long created;
        transient long updated;
        transient long deleted; // 0 while live
    }

    /** A user's asset account; the non-transient fields are the PrpertyBean fields. */
    static class Property {
        int id;
        int categoryId;
        String code;
        int createType;
        String iconUrl;
        int type; // 1 asset, 2 liability
        String pname;
        String name;
        String remark;
        double price;
        transient long userId;
        transient List<BalanceLog> logs = new ArrayList<>();
    }

    /** One balance change of an asset account (LogListBean). */
    static class BalanceLog {
        String createTime;
        double price;
    }

    /** An entry of the asset-kind catalogue (PropertyCategoryBean, iconUrl added per request). */
    static class Kind {
        final int id;
        final int pid;
        final String name;
        final int isTop;      // 1 = a leaf that opens the form
        final int createType; // 1 = the user names it
        final int type;       // 1 asset, 2 liability
        final String pname;   // the kind the form follows

        Kind(int id, int pid, String name, int isTop, int createType, int type, String pname) {
            this.id = id;
            this.pid = pid;
            this.name = name;
            this.isTop = isTop;
            this.createType = createType;
            this.type = type;
            this.pname = pname;
        }
    }

    /** A user's invoice title; the non-transient fields are the ReceiptBean fields. */
    static class Receipt {
        int id;
        String name;
        String taxNum;
        String address;
        String telephone;
        String bankName;
        String bankNum;
        transient long userId;
    }

    /** The version answered by getVersion (VersionBean). */
    static class Version {
        String showVersion;
        int compareVersion;
        String createTime;
        String content;
        String url;
        int isQz;
    }

    /** Default categories, as the app seeds them (LocalImageUtils). */
    static final String[] EXPENSE_NAMES = {
            "娱乐", "水果", "通讯", "孩子", "医疗", "零食", "旅行", "烟酒",
            "交通", "蔬菜", "日用", "餐饮", "汽车", "运动", "购物", "服饰",
            "美容", "长辈", "住房", "居家", "社交", "数码", "书籍", "学习",
            "宠物", "维修", "礼金", "礼物", "办公", "捐赠", "彩票", "亲友", "快递"};
    static final String[] INCOME_NAMES = {"工资", "兼职", "理财", "礼金", "其他"};

    /** The asset-kind catalogue, by pid; the kinds are the ones UpdatePropertyActivity's branches name. */
    static final List<Kind> KINDS = new ArrayList<>();

    static {
        KINDS.add(new Kind(1, 0, "现金", 1, 0, 1, null));
        KINDS.add(new Kind(2, 0, "借记卡", 0, 0, 1, null));
        KINDS.add(new Kind(3, 0, "信用卡", 0, 0, 2, null));
        KINDS.add(new Kind(4, 0, "虚拟账户", 0, 0, 1, null));
        KINDS.add(new Kind(5, 0, "投资账户", 0, 0, 1, null));
        KINDS.add(new Kind(6, 0, "负债", 1, 1, 2, "负债"));
        KINDS.add(new Kind(7, 0, "债权", 1, 1, 1, "债权"));
        KINDS.add(new Kind(8, 0, "自定义资产", 1, 1, 1, "自定义资产"));
        int id = 100;
        for (String bank : new String[]{"中国银行", "工商银行", "建设银行", "农业银行", "招商银行", "交通银行", "邮储银行"}) {
            KINDS.add(new Kind(++id, 2, bank, 1, 0, 1, "借记卡"));
        }
        KINDS.add(new Kind(++id, 2, "其他借记卡", 1, 1, 1, "借记卡"));
        id = 200;
        for (String bank : new String[]{"中国银行", "工商银行", "建设银行", "农业银行", "招商银行", "交通银行", "广发银行"}) {
            KINDS.add(new Kind(++id, 3, bank, 1, 0, 2, "信用卡"));
        }
        KINDS.add(new Kind(++id, 3, "其他银行", 1, 1, 2, "信用卡"));
        id = 300;
        for (String account : new String[]{"支付宝", "微信钱包", "京东钱包", "QQ钱包", "公交卡", "饭卡"}) {
            KINDS.add(new Kind(++id, 4, account, 1, 0, 1, "虚拟账户"));
        }
        KINDS.add(new Kind(++id, 4, "其他虚拟账户", 1, 1, 1, "虚拟账户"));
        id = 400;
        for (String investment : new String[]{"股票", "基金", "理财产品", "黄金", "定期存款"}) {
            KINDS.add(new Kind(++id, 5, investment, 1, 0, 1, "投资账户"));
        }
        KINDS.add(new Kind(++id, 5, "其他投资", 1, 1, 1, "投资账户"));
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private Map<Long, User> users;
    private Map<String, Long> tokens;
    private Map<String, SmsCode> codes;
    private List<Category> categories;
    private List<Bill> bills;
    private List<Property> properties;
    private List<Receipt> receipts;
    private List<String> feedbacks;
    private Map<String, Part> files;
    private Map<String, String> config;
    private Version version;
    private byte[] apk;
    private long nextUserId;
    private long nextId;
    private long lastStamp;

    Api() {
        reset();
        routes.put("api/sendMsg", this::sendMsg);
        routes.put("api/register", this::register);
        routes.put("api/login", this::login);
        routes.put("api/wxLogin", this::wxLogin);
        routes.put("api/ucenter/getUserInfo", this::getUserInfo);
        routes.put("api/ucenter/uploadImg", this::uploadImg);
        routes.put("api/ucenter/updateUser", this::updateUser);
        routes.put("api/ucenter/updatePassword", this::updatePassword);
        routes.put("api/ucenter/updatePasswordByTelephone", this::updatePasswordByTelephone);
        routes.put("api/ucenter/updateTelephoneByPassword", this::updateTelephoneByPassword);
        routes.put("api/ucenter/updateTelephoneByCode", this::updateTelephoneByCode);
        routes.put("api/ucenter/updateTelephone", this::updateTelephone);
        routes.put("api/ucenter/addFeedBack", this::addFeedBack);
        routes.put("api/ucenter/getConfig", this::getConfig);
        routes.put("api/ucenter/getVersion", this::getVersion);
        routes.put("api/category/userCategoryList", this::userCategoryList);
        routes.put("api/category/addUserCategory", this::addUserCategory);
        routes.put("api/category/deleteUserCategory", this::deleteUserCategory);
        routes.put("api/category/sunc", this::categorySunc);
        routes.put("api/useraccount/addAccount", this::addAccount);
        routes.put("api/useraccount/updateAccount", this::updateAccount);
        routes.put("api/useraccount/deleteAccount", this::deleteAccount);
        routes.put("api/useraccount/sunc", this::accountSunc);
        routes.put("api/useraccount/list", this::accountList);
        routes.put("api/propertylog/categoryList", this::propertyCategoryList);
        routes.put("api/propertylog/userPropertyList", this::userPropertyList);
        routes.put("api/propertylog/addProperty", this::addProperty);
        routes.put("api/propertylog/updateProperty", this::updateProperty);
        routes.put("api/propertylog/deleteProperty", this::deleteProperty);
        routes.put("api/propertylog/selectProperty", this::selectProperty);
        routes.put("api/receipt/userReceiptList", this::userReceiptList);
        routes.put("api/receipt/addReceipt", this::addReceipt);
        routes.put("api/receipt/updateReceipt", this::updateReceipt);
        routes.put("api/receipt/deleteReceipt", this::deleteReceipt);
    }

    synchronized void reset() {
        users = new LinkedHashMap<>();
        tokens = new HashMap<>();
        codes = new HashMap<>();
        categories = new ArrayList<>();
        bills = new ArrayList<>();
        properties = new ArrayList<>();
        receipts = new ArrayList<>();
        feedbacks = new ArrayList<>();
        files = new HashMap<>();
        config = new HashMap<>();
        config.put("WX", "accounts_service");
        version = new Version();
        setVersion(1, "1.0", "", 0);
        apk = emptyZip();
        nextUserId = 10000;
        nextId = 0;
        lastStamp = 0;
    }

    synchronized Reply handle(Call call) throws ApiError {
        Route route = routes.get(call.path);
        return route == null ? null : route.handle(call);
    }

    // ------------------------------------------------------------------ hooks

    synchronized String lastCode(String mobile, int type) {
        SmsCode c = codes.get(mobile + "#" + type);
        return c == null ? null : c.code;
    }

    synchronized void setVersion(int compareVersion, String showVersion, String content, int isQz) {
        version.compareVersion = compareVersion;
        version.showVersion = showVersion;
        version.content = content;
        version.isQz = isQz;
        version.createTime = now();
    }

    synchronized void setApk(byte[] bytes) {
        apk = bytes;
    }

    synchronized byte[] apk() {
        return apk;
    }

    synchronized void setConfig(String key, String value) {
        config.put(key, value);
    }

    synchronized long addUser(String mobile, String passwordMd5) {
        User u = newUser();
        u.mobile = mobile;
        u.password = passwordMd5;
        u.username = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        return u.userId;
    }

    synchronized String tokenFor(String mobile) {
        User u = userByMobile(mobile);
        return u == null ? null : issueToken(u);
    }

    synchronized List<String> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    synchronized Part file(String path) {
        return files.get(path);
    }

    // ------------------------------------------------------------------ account

    private Reply sendMsg(Call c) throws ApiError {
        String mobile = mobile(c, "mobile");
        int type = intv(c, "type", 0);
        User owner = userByMobile(mobile);
        if (type == 1 && owner != null) {
            throw new ApiError("该手机号已注册");
        }
        if (type == 4 && owner == null) {
            throw new ApiError("该手机号未注册");
        }
        if ((type == 2 || type == 3) && owner != null) {
            throw new ApiError("该手机号已被绑定");
        }
        if (type < 1 || type > 4) {
            throw new ApiError("短信类型不正确");
        }
        int digits = 4 + random.nextInt(3);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        SmsCode sms = new SmsCode();
        sms.code = code.toString();
        sms.sentAt = System.currentTimeMillis();
        codes.put(mobile + "#" + type, sms);
        System.out.println("[backend] SMS code for " + mobile + " (type " + type + "): " + sms.code);
        return Reply.ok(null, "验证码已发送");
    }

    /** Checks and uses up the SMS code for this mobile and purpose. */
    private void useCode(String mobile, int type, String code) throws ApiError {
        if (code == null || code.trim().isEmpty()) {
            throw new ApiError("请输入验证码");
        }
        SmsCode sms = codes.get(mobile + "#" + type);
        if (sms == null) {
            throw new ApiError("请先获取验证码");
        }
        if (!sms.code.equals(code.trim())) {
            throw new ApiError("验证码错误");
        }
        if (sms.used) {
            throw new ApiError("验证码已使用，请重新获取");
        }
        if (System.currentTimeMillis() - sms.sentAt > 5 * 60 * 1000L) {
            throw new ApiError("验证码已过期，请重新获取");
        }
        sms.used = true;
    }

    private Reply register(Call c) throws ApiError {
        String mobile = mobile(c, "mobile");
        if (userByMobile(mobile) != null) {
            throw new ApiError("该手机号已注册");
        }
        String password = password(c, "password");
        useCode(mobile, 1, str(c, "code"));
        addUser(mobile, password);
        return Reply.ok(null, "注册成功");
    }

    private Reply login(Call c) throws ApiError {
        String mobile = mobile(c, "mobile");
        User u = userByMobile(mobile);
        if (u == null) {
            throw new ApiError("该手机号未注册");
        }
        String password = str(c, "password");
        if (password == null || !password.equals(u.password)) {
            throw new ApiError("密码错误");
        }
        return Reply.ok(userInfo(u, issueToken(u)), "登录成功");
    }

    private Reply wxLogin(Call c) throws ApiError {
        String wxNum = str(c, "wxNum");
        if (wxNum == null || wxNum.isEmpty()) {
            throw new ApiError("微信登录失败，请重试");
        }
        User u = userByWx(wxNum);
        if (u == null) {
            u = newUser();
            u.wxNum = wxNum;
            u.username = str(c, "username");
            u.wxName = u.username;
            u.headerUrl = str(c, "headerUrl");
            u.sex = intv(c, "sex", 0);
        }
        return Reply.ok(userInfo(u, issueToken(u)), "登录成功");
    }

    private Reply getUserInfo(Call c) throws ApiError {
        return Reply.ok(userInfo(user(c), null));
    }

    private Reply uploadImg(Call c) throws ApiError {
        user(c);
        Part part = c.parts.get("file");
        if (part == null || part.bytes.length == 0) {
            throw new ApiError("请选择要上传的图片");
        }
        String name = part.fileName == null || part.fileName.isEmpty() ? "image" : part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = (++nextId) + "/" + name;
        files.put(path, part);
        return Reply.ok(c.url("files/" + path), "上传成功");
    }

    private Reply updateUser(Call c) throws ApiError {
        User u = user(c);
        if (has(c, "wxNum")) {
            User other = userByWx(str(c, "wxNum"));
            if (other != null && other != u) {
                throw new ApiError("该微信已绑定其他账号");
            }
            u.wxNum = str(c, "wxNum");
        }
        if (has(c, "wxName")) {
            u.wxName = str(c, "wxName");
        }
        if (has(c, "username")) {
            u.username = str(c, "username");
        }
        if (has(c, "headerUrl")) {
            u.headerUrl = str(c, "headerUrl");
        }
        if (has(c, "sex")) {
            u.sex = intv(c, "sex", u.sex);
        }
        return Reply.ok(null, "修改成功");
    }

    private Reply updatePassword(Call c) throws ApiError {
        User u = user(c);
        String old = str(c, "oldpwd");
        if (old == null || !old.equals(u.password)) {
            throw new ApiError("原密码错误");
        }
        u.password = password(c, "newpwd");
        return Reply.ok(null, "修改成功");
    }

    private Reply updatePasswordByTelephone(Call c) throws ApiError {
        String mobile = mobile(c, "mobile");
        User u = userByMobile(mobile);
        if (u == null) {
            throw new ApiError("该手机号未注册");
        }
        String password = password(c, "password");
        useCode(mobile, 4, str(c, "code"));
        u.password = password;
        return Reply.ok(null, "修改成功");
    }

    private Reply updateTelephoneByPassword(Call c) throws ApiError {
        User u = user(c);
        String pwd = str(c, "pwd");
        if (pwd == null || !pwd.equals(u.password)) {
            throw new ApiError("密码错误");
        }
        return Reply.ok(null, "验证成功");
    }

    private Reply updateTelephoneByCode(Call c) throws ApiError {
        User u = user(c);
        String mobile = mobile(c, "telephone");
        User other = userByMobile(mobile);
        if (other != null && other != u) {
            throw new ApiError("该手机号已被绑定");
        }
        useCode(mobile, 2, str(c, "code"));
        u.mobile = mobile;
        return Reply.ok(null, "修改成功");
    }

    private Reply updateTelephone(Call c) throws ApiError {
        User u = user(c);
        String mobile = mobile(c, "mobile");
        User other = userByMobile(mobile);
        if (other != null && other != u) {
            throw new ApiError("该手机号已被绑定");
        }
        String password = password(c, "password");
        useCode(mobile, 3, str(c, "code"));
        u.mobile = mobile;
        u.password = password;
        return Reply.ok(null, "绑定成功");
    }

    private Reply addFeedBack(Call c) throws ApiError {
        user(c);
        String content = str(c, "content");
        if (content == null || content.isEmpty()) {
            throw new ApiError("请先输入提交内容");
        }
        feedbacks.add(content);
        return Reply.ok(null, "提交成功");
    }

    private Reply getConfig(Call c) throws ApiError {
        String key = str(c, "key");
        String value = key == null ? null : config.get(key);
        if (value == null) {
            throw new ApiError("配置不存在");
        }
        return Reply.ok(value);
    }

    private Reply getVersion(Call c) {
        Version v = new Version();
        v.showVersion = version.showVersion;
        v.compareVersion = version.compareVersion;
        v.createTime = version.createTime;
        v.content = version.content;
        v.isQz = version.isQz;
        v.url = c.url("apk/app-" + version.showVersion + ".apk");
        return Reply.ok(v);
    }

    // ------------------------------------------------------------------ categories

    private Reply userCategoryList(Call c) throws ApiError {
        long uid = user(c).userId;
        List<Category> list = new ArrayList<>();
        for (Category k : categories) {
            if (k.userId == uid && k.status == 2) {
                list.add(k);
            }
        }
        Collections.sort(list, new Comparator<Category>() {
            @Override
            public int compare(Category a, Category b) {
                return a.type != b.type ? a.type - b.type : a.orderNum - b.orderNum;
            }
        });
        return Reply.list(list);
    }

    private Reply addUserCategory(Call c) throws ApiError {
        long uid = user(c).userId;
        String name = str(c, "name");
        int type = intv(c, "type", 1);
        if (name == null || name.isEmpty()) {
            throw new ApiError("请先输入类型名称");
        }
        Category k = category(uid, name, type);
        if (k != null && k.status == 2) {
            throw new ApiError("此类别已添加");
        }
        if (k == null) {
            k = newCategory(uid, name, str(c, "iconUrl"), str(c, "iconSeUrl"), type, intv(c, "createType", 1), intv(c, "orderNum", 0));
        }
        k.status = 2;
        if (has(c, "orderNum")) {
            k.orderNum = intv(c, "orderNum", k.orderNum);
        }
        return Reply.ok(k, "添加成功");
    }

    private Reply deleteUserCategory(Call c) throws ApiError {
        long uid = user(c).userId;
        String name = str(c, "name");
        int type = intv(c, "type", 1);
        Category k = category(uid, name, type);
        if (k == null) {
            throw new ApiError("类别不存在");
        }
        if (k.createType == 1) {
            categories.remove(k);
        } else {
            k.status = 1;
        }
        // The app deletes the bills of the category with it; the server does the same.
        JsonObject answer = new JsonObject();
        List<Bill> gone = new ArrayList<>();
        long stamp = stamp();
        for (Bill b : bills) {
            if (b.userId == uid && b.deleted == 0 && b.type == type && name.equals(b.categoryName)) {
                b.deleted = stamp;
                gone.add(b);
            }
        }
        answer.add("deletList", BackendServer.GSON.toJsonTree(gone));
        answer.addProperty("time", stamp);
        return Reply.ok(answer, "删除成功");
    }

    private Reply categorySunc(Call c) throws ApiError {
        long uid = user(c).userId;
        for (JsonObject item : BackendServer.objects(c.body)) {
            String name = str(item, "name");
            int type = intv(item, "type", 1);
            if (name == null) {
                continue;
            }
            Category k = category(uid, name, type);
            if (k == null) {
                k = newCategory(uid, name, str(item, "iconUrl"), str(item, "iconSeUrl"), type, intv(item, "createType", 1), 0);
            }
            k.orderNum = intv(item, "orderNum", k.orderNum);
            k.status = 2;
        }
        return Reply.ok(null, "同步成功");
    }

    private Category newCategory(long uid, String name, String iconUrl, String iconSeUrl, int type, int createType, int orderNum) {
        Category k = new Category();
        k.id = ++nextId;
        k.categoryId = k.id;
        k.userId = uid;
        k.name = name;
        k.iconUrl = iconUrl;
        k.iconSeUrl = iconSeUrl;
        k.type = type;
        k.createType = createType;
        k.orderNum = orderNum;
        categories.add(k);
        return k;
    }

    private Category category(long uid, String name, int type) {
        for (Category k : categories) {
            if (k.userId == uid && k.type == type && k.name.equals(name)) {
                return k;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ bills

    private Reply addAccount(Call c) throws ApiError {
        long uid = user(c).userId;
        Bill b = newBill(uid, c.params);
        JsonObject answer = new JsonObject();
        answer.add("userAccountEntity", BackendServer.GSON.toJsonTree(b));
        answer.addProperty("time", b.created);
        return Reply.ok(answer, "添加成功");
    }

    private Reply updateAccount(Call c) throws ApiError {
        long uid = user(c).userId;
        Bill b = bill(uid, longv(c, "id", 0));
        if (b == null || b.deleted != 0) {
            throw new ApiError("账单不存在");
        }
        fill(b, c.params);
        b.updated = stamp();
        return Reply.ok(b.id, "修改成功");
    }

    private Reply deleteAccount(Call c) throws ApiError {
        long uid = user(c).userId;
        Bill b = bill(uid, longv(c, "id", 0));
        if (b == null) {
            throw new ApiError("账单不存在");
        }
        if (b.deleted == 0) {
            b.deleted = stamp();
        }
        return Reply.ok(null, "删除成功");
    }

    /** Offline bills: sType 0 add, 1 edit (an add when the server does not know the bill), 2 delete. */
    private Reply accountSunc(Call c) throws ApiError {
        long uid = user(c).userId;
        List<Bill> added = new ArrayList<>();
        List<Bill> updated = new ArrayList<>();
        List<Bill> deleted = new ArrayList<>();
        for (JsonObject item : BackendServer.objects(c.body)) {
            int sType = intv(item, "sType", 0);
            Bill known = bill(uid, longv(item, "id", 0));
            if (known != null && known.deleted != 0) {
                continue;
            }
            if (sType == 2) {
                if (known != null) {
                    known.deleted = stamp();
                    deleted.add(known);
                }
            } else if (sType == 1 && known != null) {
                fill(known, item);
                known.updated = stamp();
                updated.add(known);
            } else {
                added.add(newBill(uid, item));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("addList", BackendServer.GSON.toJsonTree(added));
        answer.add("updateList", BackendServer.GSON.toJsonTree(updated));
        answer.add("deletList", BackendServer.GSON.toJsonTree(deleted));
        answer.addProperty("time", stamp());
        return Reply.ok(answer, "同步成功");
    }

    /** Changes since startTime (all live bills without it) and the new time to ask from. */
    private Reply accountList(Call c) throws ApiError {
        long uid = user(c).userId;
        long since = longv(c, "startTime", 0);
        long time = stamp();
        List<Bill> added = new ArrayList<>();
        List<Bill> updated = new ArrayList<>();
        List<Bill> deleted = new ArrayList<>();
        List<Bill> all = new ArrayList<>();
        for (Bill b : bills) {
            if (b.userId != uid) {
                continue;
            }
            if (b.deleted == 0) {
                all.add(b);
            }
            if (since <= 0) {
                if (b.deleted == 0) {
                    added.add(b);
                }
            } else if (b.deleted != 0) {
                if (b.deleted > since) {
                    deleted.add(b);
                }
            } else {
                if (b.created > since) {
                    added.add(b);
                }
                if (b.updated > since && b.updated > b.created) {
                    updated.add(b);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("addList", BackendServer.GSON.toJsonTree(added));
        answer.add("updateList", BackendServer.GSON.toJsonTree(updated));
        answer.add("deletList", BackendServer.GSON.toJsonTree(deleted));
        answer.add("list", BackendServer.GSON.toJsonTree(all));
        answer.addProperty("time", time);
        return Reply.ok(answer);
    }

    private Bill newBill(long uid, JsonObject p) throws ApiError {
        Bill b = new Bill();
        fill(b, p);
        b.id = ++nextId;
        b.accountId = b.id;
        b.userId = uid;
        b.created = stamp();
        b.updated = b.created;
        bills.add(b);
        return b;
    }

    private void fill(Bill b, JsonObject p) throws ApiError {
        double price = num(p, "price", b.price);
        if (price <= 0) {
            throw new ApiError("金额必须大于0");
        }
        String time = str(p, "accountTime");
        if (time == null || time.isEmpty()) {
            if (b.accountTime == null) {
                throw new ApiError("请选择记账日期");
            }
        } else {
            b.accountTime = time;
        }
        b.price = price;
        b.type = intv(p, "type", b.type == 0 ? 1 : b.type);
        if (has(p, "categoryName")) {
            b.categoryName = str(p, "categoryName");
        }
        if (has(p, "categoryIcon")) {
            b.categoryIcon = str(p, "categoryIcon");
        }
        if (has(p, "remark")) {
            b.remark = str(p, "remark");
        }
    }

    private Bill bill(long uid, long id) {
        for (Bill b : bills) {
            if (b.userId == uid && b.id == id) {
                return b;
            }
        }
        return null;
    }

    /** A change-log time: never earlier than the clock, always later than the one before. */
    private long stamp() {
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        return lastStamp;
    }

    // ------------------------------------------------------------------ assets

    private Reply propertyCategoryList(Call c) {
        int pid = intv(c, "pid", 0);
        List<JsonObject> list = new ArrayList<>();
        for (Kind k : KINDS) {
            if (k.pid == pid) {
                JsonObject o = new JsonObject();
                o.addProperty("id", k.id);
                o.addProperty("iconUrl", c.url("icons/property_" + k.id + ".png"));
                o.addProperty("name", k.name);
                o.addProperty("isTop", k.isTop);
                o.addProperty("createType", k.createType);
                o.addProperty("type", k.type);
                if (k.pname != null) {
                    o.addProperty("pname", k.pname);
                }
                list.add(o);
            }
        }
        return Reply.list(list);
    }

    private Reply userPropertyList(Call c) throws ApiError {
        long uid = user(c).userId;
        Map<String, List<Property>> groups = new LinkedHashMap<>();
        for (Kind k : KINDS) {
            if (k.pid == 0) {
                groups.put(k.name, new ArrayList<Property>());
            }
        }
        double assets = 0;
        double debts = 0;
        for (Property p : properties) {
            if (p.userId != uid) {
                continue;
            }
            String group = group(p);
            if (!groups.containsKey(group)) {
                groups.put(group, new ArrayList<Property>());
            }
            groups.get(group).add(p);
            if (p.type == 2) {
                debts += p.price;
            } else {
                assets += p.price;
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, List<Property>> e : groups.entrySet()) {
            if (e.getValue().isEmpty()) {
                continue;
            }
            double sum = 0;
            for (Property p : e.getValue()) {
                sum += p.price;
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", e.getKey());
            o.addProperty("price", round2(sum));
            o.add("prpertyList", BackendServer.GSON.toJsonTree(e.getValue()));
            list.add(o);
        }
        JsonObject answer = new JsonObject();
        // PropertyResponse reads the totals as int.
        answer.addProperty("zichan", Math.round(assets));
        answer.addProperty("fuzhai", Math.round(debts));
        answer.add("userPropertyList", BackendServer.GSON.toJsonTree(list));
        return Reply.ok(answer);
    }

    /** The top-level kind an account belongs to. */
    private static String group(Property p) {
        for (Kind k : KINDS) {
            if (k.id == p.categoryId) {
                if (k.pid == 0) {
                    return k.name;
                }
                for (Kind parent : KINDS) {
                    if (parent.id == k.pid) {
                        return parent.name;
                    }
                }
            }
        }
        if (p.pname != null && !p.pname.isEmpty() && !"null".equals(p.pname)) {
            return p.pname;
        }
        return "其他";
    }

    private Reply addProperty(Call c) throws ApiError {
        long uid = user(c).userId;
        Property p = new Property();
        p.id = (int) ++nextId;
        p.userId = uid;
        fill(p, c.params);
        if (!has(c, "price")) {
            throw new ApiError("请输入金额");
        }
        log(p);
        properties.add(p);
        return Reply.ok(null, "添加成功");
    }

    private Reply updateProperty(Call c) throws ApiError {
        Property p = property(user(c).userId, intv(c, "id", 0));
        double before = p.price;
        fill(p, c.params);
        if (p.price != before) {
            log(p);
        }
        return Reply.ok(null, "修改成功");
    }

    private Reply deleteProperty(Call c) throws ApiError {
        properties.remove(property(user(c).userId, intv(c, "id", 0)));
        return Reply.ok(null, "删除成功");
    }

    private Reply selectProperty(Call c) throws ApiError {
        Property p = property(user(c).userId, intv(c, "id", 0));
        JsonObject o = BackendServer.GSON.toJsonTree(p).getAsJsonObject();
        List<BalanceLog> logs = new ArrayList<>(p.logs);
        Collections.reverse(logs);
        o.add("logList", BackendServer.GSON.toJsonTree(logs));
        return Reply.ok(o);
    }

    /** Copies the fields the request holds; a null value (e.g. an unset iconUrl) keeps the old one. */
    private void fill(Property p, JsonObject q) throws ApiError {
        if (str(q, "name") != null) {
            p.name = str(q, "name");
        }
        if (p.name == null || p.name.trim().isEmpty()) {
            throw new ApiError("请输入名称");
        }
        p.categoryId = intv(q, "categoryId", p.categoryId);
        p.createType = intv(q, "createType", p.createType);
        p.type = intv(q, "type", p.type == 0 ? 1 : p.type);
        if (str(q, "code") != null) {
            p.code = str(q, "code");
        }
        if (str(q, "iconUrl") != null) {
            p.iconUrl = str(q, "iconUrl");
        }
        if (str(q, "pname") != null) {
            p.pname = str(q, "pname");
        }
        if (str(q, "remark") != null) {
            p.remark = str(q, "remark");
        }
        p.price = round2(num(q, "price", p.price));
    }

    private void log(Property p) {
        BalanceLog log = new BalanceLog();
        log.createTime = now();
        log.price = p.price;
        p.logs.add(log);
    }

    private Property property(long uid, int id) throws ApiError {
        for (Property p : properties) {
            if (p.userId == uid && p.id == id) {
                return p;
            }
        }
        throw new ApiError("资产不存在");
    }

    // ------------------------------------------------------------------ invoice titles

    private Reply userReceiptList(Call c) throws ApiError {
        long uid = user(c).userId;
        List<Receipt> list = new ArrayList<>();
        for (Receipt r : receipts) {
            if (r.userId == uid) {
                list.add(r);
            }
        }
        return Reply.list(list);
    }

    private Reply addReceipt(Call c) throws ApiError {
        Receipt r = new Receipt();
        r.userId = user(c).userId;
        fill(r, c.params);
        r.id = (int) ++nextId;
        receipts.add(r);
        return Reply.ok(null, "添加成功");
    }

    private Reply updateReceipt(Call c) throws ApiError {
        fill(receipt(user(c).userId, intv(c, "id", 0)), c.params);
        return Reply.ok(null, "修改成功");
    }

    private Reply deleteReceipt(Call c) throws ApiError {
        receipts.remove(receipt(user(c).userId, intv(c, "id", 0)));
        return Reply.ok(null, "删除成功");
    }

    private void fill(Receipt r, JsonObject p) throws ApiError {
        String name = str(p, "name");
        String taxNum = str(p, "taxNum");
        if (name == null || name.isEmpty()) {
            throw new ApiError("请输入公司名称");
        }
        if (taxNum == null || taxNum.isEmpty()) {
            throw new ApiError("请输入税号");
        }
        r.name = name;
        r.taxNum = taxNum;
        r.address = str(p, "address");
        r.telephone = str(p, "telephone");
        r.bankName = str(p, "bankName");
        r.bankNum = str(p, "bankNum");
    }

    private Receipt receipt(long uid, int id) throws ApiError {
        for (Receipt r : receipts) {
            if (r.userId == uid && r.id == id) {
                return r;
            }
        }
        throw new ApiError("发票抬头不存在");
    }

    // ------------------------------------------------------------------ users and tokens

    private User newUser() {
        User u = new User();
        u.userId = ++nextUserId;
        users.put(u.userId, u);
        for (int i = 0; i < EXPENSE_NAMES.length; i++) {
            newCategory(u.userId, EXPENSE_NAMES[i], String.format("ic_zhichu_normal_%02d", i + 1),
                    String.format("ic_zhichu_press_%02d", i + 1), 1, 0, i);
        }
        for (int i = 0; i < INCOME_NAMES.length; i++) {
            newCategory(u.userId, INCOME_NAMES[i], String.format("ic_shouru_normal_%02d", i + 1),
                    String.format("ic_shouru_press_%02d", i + 1), 2, 0, i);
        }
        return u;
    }

    private String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.userId);
        return token;
    }

    /** The user of the request's token. */
    private User user(Call c) throws ApiError {
        if (c.token == null || c.token.isEmpty()) {
            throw new ApiError(401, "请先登录");
        }
        Long uid = tokens.get(c.token);
        if (uid == null || !users.containsKey(uid)) {
            throw new ApiError(401, "登录已失效，请重新登录");
        }
        return users.get(uid);
    }

    private User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (mobile != null && mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    /** WeChat ids are compared through the sign-in stand-in, so an openid and its unionid find the same user. */
    private User userByWx(String wxNum) {
        if (wxNum == null || wxNum.isEmpty()) {
            return null;
        }
        String key = BackendServer.SNS.wxKey(wxNum);
        for (User u : users.values()) {
            if (u.wxNum != null && key.equals(BackendServer.SNS.wxKey(u.wxNum))) {
                return u;
            }
        }
        return null;
    }

    private static JsonObject userInfo(User u, String token) {
        JsonObject o = BackendServer.GSON.toJsonTree(u).getAsJsonObject();
        if (token != null) {
            o.addProperty("token", token);
        }
        return o;
    }

    // ------------------------------------------------------------------ request values

    private static String mobile(Call c, String key) throws ApiError {
        String mobile = str(c, key);
        mobile = mobile == null ? "" : mobile.trim();
        if (mobile.isEmpty()) {
            throw new ApiError("请输入手机号");
        }
        if (!mobile.matches("1[3-9][0-9]{9}")) {
            throw new ApiError("手机号格式不正确");
        }
        return mobile;
    }

    private static String password(Call c, String key) throws ApiError {
        String password = str(c, key);
        if (password == null || password.isEmpty()) {
            throw new ApiError("请输入密码");
        }
        return password;
    }

    private static boolean has(Call c, String key) {
        return has(c.params, key);
    }

    private static boolean has(JsonObject p, String key) {
        return p.has(key) && !p.get(key).isJsonNull();
    }

    private static String str(Call c, String key) {
        return str(c.params, key);
    }

    private static String str(JsonObject p, String key) {
        if (!has(p, key)) {
            return null;
        }
        JsonElement e = p.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int intv(Call c, String key, int def) {
        return intv(c.params, key, def);
    }

    private static int intv(JsonObject p, String key, int def) {
        return (int) num(p, key, def);
    }

    private static long longv(Call c, String key, long def) {
        return longv(c.params, key, def);
    }

    private static long longv(JsonObject p, String key, long def) {
        String s = str(p, key);
        if (s == null || s.trim().isEmpty()) {
            return def;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return (long) num(p, key, def);
        }
    }

    private static double num(JsonObject p, String key, double def) {
        String s = str(p, key);
        if (s == null || s.trim().isEmpty()) {
            return def;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** An empty ZIP archive, served as the update until a test sets one. */
    private static byte[] emptyZip() {
        byte[] end = new byte[22];
        end[0] = 0x50;
        end[1] = 0x4b;
        end[2] = 0x05;
        end[3] = 0x06;
        return end;
    }
}
