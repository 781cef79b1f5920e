// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the in-memory state behind every stand-in call. It is loaded from the class-path resource
// /tuya-stub.json and then changed only by what the app does (sign-in, published values, scenes),
// for the life of the process or until reset(), and told to the listeners the app registers on a
// home. Not a type the app uses.
package com.tuya.smart.home.sdk;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.api.ITuyaHomeDeviceStatusListener;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.DpSchema;
import com.tuya.smart.sdk.bean.GroupBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class StubData {

    /** A refused call; code and message go to the caller's onError. */
    public static final class Failure extends Exception {
        public final String code;

        public Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Work of a call that may be refused as the cloud would refuse it. */
    public interface Work<T> {
        T run() throws Failure;
    }

    /** Work of a call that returns nothing. */
    public interface Action {
        void run() throws Failure;
    }

    /** Hands what the work returns to onSuccess, or its refusal to onError. */
    public static <T> void answer(Work<T> work, Consumer<T> onSuccess, BiConsumer<String, String> onError) {
        T result;
        try {
            result = work.run();
        } catch (Failure f) {
            onError.accept(f.code, f.getMessage());
            return;
        }
        onSuccess.accept(result);
    }

    /** Calls onSuccess once the action is done, or onError with its refusal. */
    public static void answer(Action action, IResultCallback callback) {
        answer(() -> {
            action.run();
            return null;
        }, done -> callback.onSuccess(), callback::onError);
    }

    public static final String RESOURCE = "/tuya-stub.json";

    private static StubData current;

    public static synchronized StubData get() {
        if (current == null) {
            current = new StubData();
        }
        return current;
    }

    /** Reloads the data file: nobody is signed in and all changes are forgotten. */
    public static synchronized void reset() {
        current = new StubData();
    }

    private final List<JSONObject> accounts;
    private final Map<Long, HomeBean> homes = new LinkedHashMap<>();
    private final Map<Long, List<SceneBean>> scenes = new HashMap<>();
    /** The home status and home device status listeners registered on each home. */
    private final Map<Long, List<Object>> listeners = new HashMap<>();
    private final JSONObject appearance;
    private final JSONArray weather;
    private final JSONArray cities;
    private JSONObject account;
    private User user;
    private int lastSceneId;

    private StubData() {
        JSONObject root = readFile();
        Map<String, DeviceBean> devices = new HashMap<>();
        for (JSONObject d : objects(root, "devices")) {
            DeviceBean device = device(d);
            devices.put(device.devId, device);
        }
        Map<Long, GroupBean> groups = new HashMap<>();
        for (JSONObject g : objects(root, "groups")) {
            GroupBean group = new GroupBean();
            group.setId(g.getLongValue("id"));
            group.setName(g.getString("name"));
            group.setProductId(g.getString("productId"));
            group.setIconUrl(g.getString("iconUrl"));
            group.setDeviceBeans(pick(devices, g.getJSONArray("devices"), "group " + group.getId()));
            groups.put(group.getId(), group);
        }
        for (JSONObject h : objects(root, "homes")) {
            HomeBean home = new HomeBean();
            home.setHomeId(h.getLongValue("homeId"));
            home.setName(h.getString("name"));
            String where = "home " + home.getHomeId();
            home.setDeviceList(pick(devices, h.getJSONArray("devices"), where));
            home.setGroupList(pick(groups, h.getJSONArray("groups"), where));
            home.setSharedDeviceList(pick(devices, h.getJSONArray("sharedDevices"), where));
            home.setSharedGroupList(pick(groups, h.getJSONArray("sharedGroups"), where));
            homes.put(home.getHomeId(), home);
            scenes.put(home.getHomeId(), new ArrayList<>());
        }
        accounts = objects(root, "accounts");
        for (JSONObject a : accounts) {
            pick(homes, a.getJSONArray("homes"), "account " + a.getString("uid"));
        }
        appearance = root.getJSONObject("sceneAppearance");
        weather = root.getJSONArray("weatherConditions");
        cities = root.getJSONArray("cities");
    }

    private static JSONObject readFile() {
        try (InputStream in = StubData.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(RESOURCE + " is not on the class path");
            }
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + RESOURCE, e);
        }
    }

    private static List<JSONObject> objects(JSONObject parent, String key) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = parent.getJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.getJSONObject(i));
            }
        }
        return list;
    }

    /** The values of map for the ids listed (numbers or text); an unknown id is a data file error. */
    private static <K, V> List<V> pick(Map<K, V> map, JSONArray ids, String where) {
        List<V> list = new ArrayList<>();
        if (ids != null) {
            for (Object id : ids) {
                V value = map.get(id instanceof Number ? (Object) ((Number) id).longValue() : id);
                if (value == null) {
                    throw new IllegalStateException(RESOURCE + ": " + where + " names unknown id " + id);
                }
                list.add(value);
            }
        }
        return list;
    }

    private static DeviceBean device(JSONObject d) {
        DeviceBean device = new DeviceBean();
        device.devId = d.getString("devId");
        device.name = d.getString("name");
        device.productId = d.getString("productId");
        device.iconUrl = d.getString("iconUrl");
        device.setIsOnline(d.getBooleanValue("online"));
        for (JSONObject s : objects(d, "schema")) {
            DpSchema dp = new DpSchema();
            dp.id = String.valueOf(Long.parseLong(s.getString("id")));
            dp.name = s.getString("name");
            dp.type = s.getString("type");
            dp.min = s.getIntValue("min");
            dp.max = s.getIntValue("max");
            dp.step = s.containsKey("step") ? s.getIntValue("step") : 1;
            dp.scale = s.getIntValue("scale");
            dp.unit = s.containsKey("unit") ? s.getString("unit") : "";
            if (s.containsKey("range")) {
                dp.range = new ArrayList<>(s.getJSONArray("range").toJavaList(String.class));
            }
            dp.condition = s.getBooleanValue("condition");
            device.getSchemaMap().put(dp.id, dp);
        }
        JSONObject dps = d.getJSONObject("dps");
        if (dps != null) {
            for (Map.Entry<String, Object> e : dps.entrySet()) {
                try {
                    checkDp(device, e.getKey(), e.getValue());
                } catch (Failure f) {
                    throw new IllegalStateException(RESOURCE + ": " + f.getMessage());
                }
                device.getDps().put(e.getKey(), e.getValue());
            }
        }
        return device;
    }

    // ----- sign-in -----

    /**
     * The account of this email ("email"), or of this phone number ("phone") under countryCode,
     * or null.
     */
    private JSONObject find(String countryCode, String by, String name) {
        for (JSONObject a : accounts) {
            if (name != null && name.trim().equalsIgnoreCase(a.getString(by))
                    && ("email".equals(by) || a.getString("countryCode").equals(countryCode))) {
                return a;
            }
        }
        return null;
    }

    /** The account of this name, which must be registered under countryCode. */
    private JSONObject existing(String countryCode, String by, String name) throws Failure {
        JSONObject found = find(countryCode, by, name);
        if (found == null) {
            throw new Failure("USER_NOT_EXIST", "No account with this " + ("email".equals(by) ? "email address" : "phone number"));
        }
        if (!found.getString("countryCode").equals(countryCode)) {
            throw new Failure("COUNTRY_CODE_WRONG", "This account is not registered under country code " + countryCode);
        }
        return found;
    }

    /** by is "email" or "phone". */
    public synchronized User login(String countryCode, String by, String name, String password) throws Failure {
        JSONObject found = existing(countryCode, by, name);
        if (!found.getString("password").equals(password)) {
            throw new Failure("PASSWORD_WRONG", "Incorrect password");
        }
        User u = new User();
        u.setUid(found.getString("uid"));
        u.setEmail(found.getString("email"));
        u.setMobile(found.getString("phone"));
        u.setPhoneCode(found.getString("countryCode"));
        u.setNickName(found.getString("nickName"));
        account = found;
        user = u;
        return u;
    }

    // ----- verification codes, registration, password reset -----

    /** Where the stand-in "mails" its verification codes: the Android log, under this tag. */
    public static final String CODE_LOG_TAG = "TuyaStub";
    private static final int TYPE_REGISTER = 1;
    private static final int TYPE_RESET = 3;
    private static final long CODE_VALID_MS = 10 * 60 * 1000;

    private static final class SentCode {
        final String code;
        final long sentAt;

        SentCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private final Random random = new SecureRandom();
    /** The last code sent for each type, country code and user name. */
    private final Map<String, SentCode> codes = new HashMap<>();

    private static String by(String userName) {
        return userName.contains("@") ? "email" : "phone";
    }

    private static String codeKey(int type, String countryCode, String userName) {
        return type + "/" + countryCode + "/" + userName.trim().toLowerCase(Locale.ROOT);
    }

    private void checkNew(String countryCode, String by, String name) throws Failure {
        if (find(countryCode, by, name) != null) {
            throw new Failure("USER_NAME_IS_EXIST", "An account with this " + ("email".equals(by) ? "email address" : "phone number") + " already exists");
        }
    }

    /** Type 1 (registration) needs a new user name, any other type an existing account. */
    public synchronized void sendCode(String userName, String countryCode, int type) throws Failure {
        if (type == TYPE_REGISTER) {
            checkNew(countryCode, by(userName), userName);
        } else {
            existing(countryCode, by(userName), userName);
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(codeKey(type, countryCode, userName), new SentCode(code, System.currentTimeMillis()));
        Log.i(CODE_LOG_TAG, "Verification code for " + userName.trim() + ": " + code);
    }

    /** Only the last code sent, unused and at most ten minutes old, passes. */
    public synchronized void checkCode(String userName, String countryCode, String code, int type) throws Failure {
        SentCode sent = codes.get(codeKey(type, countryCode, userName));
        if (sent == null || !sent.code.equals(code) || System.currentTimeMillis() - sent.sentAt > CODE_VALID_MS) {
            throw new Failure("VERIFY_CODE_WRONG", "Wrong or expired verification code");
        }
    }

    /** Adds the account (no homes yet), uses up the code and signs the account in. */
    public synchronized User register(String countryCode, String by, String name, String password, String code) throws Failure {
        checkCode(name, countryCode, code, TYPE_REGISTER);
        checkNew(countryCode, by, name);
        JSONObject a = new JSONObject();
        a.put("uid", "u-new-" + accounts.size());
        a.put("countryCode", countryCode);
        a.put(by, name.trim());
        a.put("password", password);
        a.put("nickName", name.trim());
        a.put("homes", new JSONArray());
        accounts.add(a);
        codes.remove(codeKey(TYPE_REGISTER, countryCode, name));
        return login(countryCode, by, name, password);
    }

    /** Sets the account's password and uses up the code. */
    public synchronized void resetPassword(String countryCode, String by, String name, String code, String newPassword) throws Failure {
        checkCode(name, countryCode, code, TYPE_RESET);
        existing(countryCode, by, name).put("password", newPassword);
        codes.remove(codeKey(TYPE_RESET, countryCode, name));
    }

    /** Signs the account out. */
    public synchronized void logout() {
        account = null;
        user = null;
    }

    public synchronized boolean isLogin() {
        return account != null;
    }

    /** The signed-in user, or null. */
    public synchronized User user() {
        return user;
    }

    // ----- homes, devices, groups (only those of the signed-in account) -----

    public synchronized List<HomeBean> homes() throws Failure {
        if (account == null) {
            throw new Failure("USER_NOT_LOGIN", "Not signed in");
        }
        List<HomeBean> list = new ArrayList<>();
        for (Object id : account.getJSONArray("homes")) {
            list.add(homes.get(((Number) id).longValue()));
        }
        return list;
    }

    /** A new, empty home of the signed-in account. */
    public synchronized HomeBean createHome(String name) throws Failure {
        homes(); // refused when nobody is signed in
        HomeBean home = new HomeBean();
        home.setHomeId(homes.keySet().stream().max(Long::compare).orElse(1000L) + 1);
        home.setName(checkName(name));
        homes.put(home.getHomeId(), home);
        scenes.put(home.getHomeId(), new ArrayList<>());
        account.getJSONArray("homes").add(home.getHomeId());
        return home;
    }

    public synchronized HomeBean home(long homeId) throws Failure {
        for (HomeBean home : homes()) {
            if (home.getHomeId() == homeId) {
                return home;
            }
        }
        throw new Failure("HOME_NOT_EXIST", "No home " + homeId + " for this account");
    }

    /** A home's own and shared devices. */
    public static List<DeviceBean> devicesOf(HomeBean home) {
        List<DeviceBean> list = new ArrayList<>(home.getDeviceList());
        list.addAll(home.getSharedDeviceList());
        return list;
    }

    public synchronized DeviceBean device(String devId) throws Failure {
        for (HomeBean home : homes()) {
            for (DeviceBean device : devicesOf(home)) {
                if (device.devId.equals(devId)) {
                    return device;
                }
            }
        }
        throw new Failure("DEVICE_NOT_EXIST", "No device " + devId + " in this account's homes");
    }

    public synchronized GroupBean group(long groupId) throws Failure {
        for (HomeBean home : homes()) {
            List<GroupBean> groups = new ArrayList<>(home.getGroupList());
            groups.addAll(home.getSharedGroupList());
            for (GroupBean group : groups) {
                if (group.getId() == groupId) {
                    return group;
                }
            }
        }
        throw new Failure("GROUP_NOT_EXIST", "No group " + groupId + " in this account's homes");
    }

    /** A group id given as text. */
    public synchronized GroupBean group(String groupId) throws Failure {
        try {
            return group(Long.parseLong(groupId));
        } catch (NumberFormatException e) {
            throw new Failure("GROUP_NOT_EXIST", "Not a group id: " + groupId);
        }
    }

    // ----- data points -----

    /** The JSON object text of a publishDps call as a map. */
    public static Map<String, Object> parseDps(String json) throws Failure {
        Object parsed;
        try {
            parsed = JSON.parse(json, Feature.OrderedField);
        } catch (RuntimeException e) {
            parsed = null;
        }
        if (!(parsed instanceof JSONObject)) {
            throw new Failure("PARAM_ILLEGAL", "Not a JSON object of data points: " + json);
        }
        return (JSONObject) parsed;
    }

    /** Throws when the device has no such data point or the value does not fit it. */
    public static void checkDp(DeviceBean device, String dpId, Object value) throws Failure {
        DpSchema dp = device.getSchemaMap().get(dpId);
        if (dp == null) {
            throw new Failure("DP_NOT_EXIST", device.name + " has no data point " + dpId);
        }
        boolean fits;
        if ("bool".equals(dp.type)) {
            fits = value instanceof Boolean;
        } else if ("value".equals(dp.type)) {
            fits = (value instanceof Integer || value instanceof Long)
                    && ((Number) value).longValue() >= dp.min && ((Number) value).longValue() <= dp.max;
        } else if ("enum".equals(dp.type)) {
            fits = dp.range.contains(value);
        } else {
            fits = value instanceof String;
        }
        if (!fits) {
            throw new Failure("DP_VALUE_ILLEGAL", "Value " + value + " does not fit data point " + dpId
                    + " (" + dp.name + ", " + dp.type + ") of " + device.name);
        }
    }

    private static void checkDps(DeviceBean device, Map<String, Object> dps) throws Failure {
        if (dps == null || dps.isEmpty()) {
            throw new Failure("PARAM_ILLEGAL", "No data points given");
        }
        for (Map.Entry<String, Object> e : dps.entrySet()) {
            checkDp(device, e.getKey(), e.getValue());
        }
    }

    /** Stores the values into the device's dps; all or nothing. The device must be online. */
    public synchronized void publishToDevice(String devId, Map<String, Object> dps) throws Failure {
        DeviceBean device = device(devId);
        if (!Boolean.TRUE.equals(device.getIsOnline())) {
            throw new Failure("DEVICE_OFFLINE", device.name + " is offline");
        }
        checkDps(device, dps);
        device.getDps().putAll(dps);
        tellDevice(devId, null, listener -> listener.onDeviceDpUpdate(devId, JSON.toJSONString(dps)));
    }

    /** Stores the values into the dps of every online member; all or nothing. */
    public synchronized void publishToGroup(long groupId, Map<String, Object> dps) throws Failure {
        GroupBean group = group(groupId);
        List<DeviceBean> online = new ArrayList<>();
        for (DeviceBean device : group.getDeviceBeans()) {
            if (Boolean.TRUE.equals(device.getIsOnline())) {
                checkDps(device, dps);
                online.add(device);
            }
        }
        if (online.isEmpty()) {
            throw new Failure("DEVICE_OFFLINE", "No device of group " + group.getName() + " is online");
        }
        for (DeviceBean device : online) {
            device.getDps().putAll(dps);
            tellDevice(device.devId, null, listener -> listener.onDeviceDpUpdate(device.devId, JSON.toJSONString(dps)));
        }
    }

    public synchronized void renameDevice(String devId, String name) throws Failure {
        device(devId).name = name;
        tellDevice(devId, null, listener -> listener.onDeviceInfoUpdate(devId));
    }

    // ----- listeners of a home's changes -----

    public synchronized void addListener(long homeId, Object listener) {
        listeners.computeIfAbsent(homeId, id -> new ArrayList<>()).add(listener);
    }

    public synchronized void removeListener(long homeId, Object listener) {
        listeners.getOrDefault(homeId, new ArrayList<>()).remove(listener);
    }

    /**
     * Hands an event about device devId, at once, to the listeners of every home that holds it
     * (see tell). Call it while the home still holds the device.
     */
    private void tellDevice(String devId, Consumer<ITuyaHomeStatusListener> homeEvent,
                            Consumer<ITuyaHomeDeviceStatusListener> deviceEvent) {
        for (HomeBean home : homes.values()) {
            if (devicesOf(home).stream().anyMatch(device -> device.devId.equals(devId))) {
                tell(home.getHomeId(), homeEvent, deviceEvent);
            }
        }
    }

    /**
     * Hands an event, at once, to the listeners of the home: homeEvent (added, removed) to its home
     * status listeners, deviceEvent (data points, name) to its home device status listeners;
     * either may be null.
     */
    private void tell(long homeId, Consumer<ITuyaHomeStatusListener> homeEvent,
                      Consumer<ITuyaHomeDeviceStatusListener> deviceEvent) {
        for (Object listener : new ArrayList<>(listeners.getOrDefault(homeId, new ArrayList<>()))) {
            if (homeEvent != null && listener instanceof ITuyaHomeStatusListener) {
                homeEvent.accept((ITuyaHomeStatusListener) listener);
            }
            if (deviceEvent != null && listener instanceof ITuyaHomeDeviceStatusListener) {
                deviceEvent.accept((ITuyaHomeDeviceStatusListener) listener);
            }
        }
    }

    // ----- names, removal -----

    /** A new device, group or home name: refused when blank. */
    public static String checkName(String name) throws Failure {
        if (name == null || name.trim().isEmpty()) {
            throw new Failure("NAME_EMPTY", "The name cannot be empty");
        }
        return name;
    }

    /** Tells the listeners of the device's home, then takes it out of that home and of every group. */
    public synchronized void removeDevice(String devId) throws Failure {
        DeviceBean device = device(devId);
        tellDevice(devId, listener -> listener.onDeviceRemoved(devId), null);
        for (HomeBean home : homes()) {
            home.getDeviceList().remove(device);
            home.getSharedDeviceList().remove(device);
            for (GroupBean group : home.getGroupList()) {
                group.getDeviceBeans().remove(device);
            }
        }
    }

    /** Takes the group out of the home that holds it, telling that home's listeners; its devices stay. */
    public synchronized void dismissGroup(long groupId) throws Failure {
        GroupBean group = group(groupId);
        for (HomeBean home : homes()) {
            if (home.getGroupList().remove(group) | home.getSharedGroupList().remove(group)) {
                tell(home.getHomeId(), listener -> listener.onGroupRemoved(groupId), null);
            }
        }
    }

    // ----- scenes (the app only ever gets copies) -----

    public synchronized List<SceneBean> scenes(long homeId) throws Failure {
        home(homeId);
        List<SceneBean> list = new ArrayList<>();
        for (SceneBean scene : scenes.get(homeId)) {
            list.add(copy(scene));
        }
        return list;
    }

    /** Keeps a copy of scene under a new id, enabled; returns another copy. */
    public synchronized SceneBean createScene(long homeId, SceneBean scene) throws Failure {
        home(homeId);
        checkScene(scene);
        SceneBean kept = copy(scene);
        kept.setId("scene-" + (++lastSceneId));
        kept.setEnabled(true);
        scenes.get(homeId).add(kept);
        return copy(kept);
    }

    /** Replaces the kept scene sceneId by a copy of scene; returns another copy. */
    public synchronized SceneBean modifyScene(String sceneId, SceneBean scene) throws Failure {
        checkScene(scene);
        List<SceneBean> list = homeScenes(sceneId);
        SceneBean kept = copy(scene);
        kept.setId(sceneId);
        list.set(list.indexOf(scene(sceneId)), kept);
        return copy(kept);
    }

    public synchronized void deleteScene(String sceneId) throws Failure {
        homeScenes(sceneId).remove(scene(sceneId));
    }

    public synchronized void enableScene(String sceneId, boolean enabled) throws Failure {
        scene(sceneId).setEnabled(enabled);
    }

    /** Runs the scene's actions in order; stops at the first one that fails. */
    public synchronized void executeScene(String sceneId) throws Failure {
        run(scene(sceneId), 0);
    }

    private void run(SceneBean scene, int depth) throws Failure {
        if (depth > 10) {
            throw new Failure("SCENE_LOOP", "Scene " + scene.getName() + " runs scenes in a loop");
        }
        List<SceneTask> actions = scene.getActions() == null ? new ArrayList<>() : scene.getActions();
        for (int i = 0; i < actions.size(); i++) {
            SceneTask task = actions.get(i);
            String executor = String.valueOf(task.getActionExecutor());
            try {
                if (executor.equals("dpIssue")) {
                    publishToDevice(task.getEntityId(), task.getExecutorProperty());
                } else if (executor.equals("deviceGroupDpIssue")) {
                    publishToGroup(group(task.getEntityId()).getId(), task.getExecutorProperty());
                } else if (executor.equals("ruleTrigger")) {
                    run(scene(task.getEntityId()), depth + 1);
                } else if (executor.equals("ruleEnable") || executor.equals("ruleDisable")) {
                    scene(task.getEntityId()).setEnabled(executor.equals("ruleEnable"));
                } else if (!executor.equals("delay")) {
                    // A delay only orders the actions around it; nothing waits here.
                    throw new Failure("PARAM_ILLEGAL", "Unknown action " + executor);
                }
            } catch (Failure f) {
                throw new Failure(f.code, "Scene " + scene.getName() + ", action " + (i + 1) + ": " + f.getMessage());
            }
        }
    }

    private static void checkScene(SceneBean scene) throws Failure {
        if (scene == null || scene.getName() == null || scene.getName().trim().isEmpty()) {
            throw new Failure("PARAM_ILLEGAL", "A scene needs a name");
        }
        if (scene.getActions() == null || scene.getActions().isEmpty()) {
            throw new Failure("PARAM_ILLEGAL", "A scene needs at least one action");
        }
    }

    /** The kept scene list of the signed-in account's home that holds sceneId. */
    private List<SceneBean> homeScenes(String sceneId) throws Failure {
        for (HomeBean home : homes()) {
            for (SceneBean scene : scenes.get(home.getHomeId())) {
                if (scene.getId().equals(sceneId)) {
                    return scenes.get(home.getHomeId());
                }
            }
        }
        throw new Failure("SCENE_NOT_EXIST", "No scene " + sceneId);
    }

    private SceneBean scene(String sceneId) throws Failure {
        for (SceneBean scene : homeScenes(sceneId)) {
            if (scene.getId().equals(sceneId)) {
                return scene;
            }
        }
        throw new Failure("SCENE_NOT_EXIST", "No scene " + sceneId);
    }

    // ----- catalogues from the data file (read only) -----

    public JSONObject appearance() {
        return appearance;
    }

    /** The weather condition catalogue, for a home of the signed-in account. */
    public synchronized JSONArray weather(long homeId) throws Failure {
        home(homeId);
        return weather;
    }

    public JSONArray cities() {
        return cities;
    }

    /** A deep copy, made by Java serialization. */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T copy(T object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(object);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    try {
                        return Class.forName(desc.getName(), false, StubData.class.getClassLoader());
                    } catch (ClassNotFoundException e) {
                        return super.resolveClass(desc);
                    }
                }
            }) {
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("Cannot copy " + object + ": " + e, e);
        }
    }
}
