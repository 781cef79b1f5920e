// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// scenes of a home and what they are built from: scene styles, the data points of devices and
// groups (from each device's schema in tuya-stub.json), the weather catalogue and the city list of
// the data file (see TuyaHomeSdk.getSceneManagerInstance).
package com.tuya.smart.home.sdk.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.home.sdk.StubData;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneAppearance;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.bean.scene.condition.property.EnumProperty;
import com.tuya.smart.home.sdk.bean.scene.condition.property.ValueProperty;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.bean.scene.dev.ValueSchemaBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.DpSchema;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TuyaSceneManager {

    public void getSceneAppearances(ITuyaResultCallback<SceneAppearance> callback) {
        JSONObject appearance = StubData.get().appearance();
        SceneAppearance result = new SceneAppearance();
        result.setCoverColors(strings(appearance, "coverColors"));
        result.setCoverIconList(strings(appearance, "coverIcons"));
        result.setCoverPics(strings(appearance, "coverPics"));
        callback.onSuccess(result);
    }

    /** Copies of the home's scenes, in creation order. */
    public void getSceneList(long homeId, ITuyaResultCallback<List<SceneBean>> callback) {
        StubData.answer(() -> StubData.get().scenes(homeId), callback::onSuccess, callback::onError);
    }

    /**
     * Keeps a new enabled scene in the home under a new id and returns a copy of it. conditions
     * null makes a manual scene (kept as null). stickyOnTop is not kept. onError without a name,
     * without actions, or for a home that is not the signed-in account's.
     */
    public void createScene(long homeId, String name, boolean stickyOnTop, String background,
                            String displayColor, String coverIcon, List<SceneCondition> conditions,
                            List<SceneTask> tasks, List<PreCondition> preConditions, int matchType,
                            ITuyaResultCallback<SceneBean> callback) {
        SceneBean scene = new SceneBean();
        scene.setName(name);
        scene.setBackground(background);
        scene.setDisplayColor(displayColor);
        scene.setCoverIcon(coverIcon);
        scene.setConditions(conditions);
        scene.setActions(tasks);
        scene.setPreConditions(preConditions);
        scene.setMatchType(matchType);
        StubData.answer(() -> StubData.get().createScene(homeId, scene), callback::onSuccess, callback::onError);
    }

    /** The bool, value and enum data points of the device, as actions. */
    public void getDeviceTaskOperationList(String devId, ITuyaResultCallback<List<TaskListBean>> callback) {
        StubData.answer(() -> taskList(StubData.get().device(devId).getSchemaMap().values(), false),
                callback::onSuccess, callback::onError);
    }

    /** The bool, value and enum data points every member of the group has, as actions. */
    public void getDeviceTaskOperationListByGroup(String groupId, ITuyaResultCallback<List<TaskListBean>> callback) {
        StubData.answer(() -> taskList(commonSchema(StubData.get().group(groupId)), false),
                callback::onSuccess, callback::onError);
    }

    /** The data points of the device marked "condition" in the data file, as conditions. */
    public void getDeviceConditionOperationList(String devId, ITuyaResultCallback<List<TaskListBean>> callback) {
        StubData.answer(() -> taskList(StubData.get().device(devId).getSchemaMap().values(), true),
                callback::onSuccess, callback::onError);
    }

    /** The home's devices (own, then shared) that have at least one condition data point (live objects). */
    public void getConditionDevList(long homeId, ITuyaResultCallback<List<DeviceBean>> callback) {
        StubData.answer(() -> conditionDevices(StubData.get().home(homeId)), callback::onSuccess, callback::onError);
    }

    /** The weather condition catalogue of the data file; showFahrenheit is ignored (°C only). */
    public void getConditionListAll(long homeId, boolean showFahrenheit, ITuyaResultCallback<List<ConditionListBean>> callback) {
        StubData.answer(() -> weatherConditions(StubData.get().weather(homeId)), callback::onSuccess, callback::onError);
    }

    /** The city of the data file nearest to the point (degrees, as text). */
    public void getCityByLatLng(String lon, String lat, ITuyaResultCallback<PlaceFacadeBean> callback) {
        double longitude;
        double latitude;
        try {
            longitude = Double.parseDouble(lon);
            latitude = Double.parseDouble(lat);
        } catch (RuntimeException e) {
            callback.onError("PARAM_ILLEGAL", "Not a longitude and latitude: " + lon + ", " + lat);
            return;
        }
        JSONArray cities = StubData.get().cities();
        JSONObject nearest = null;
        double best = Double.MAX_VALUE;
        for (int i = 0; cities != null && i < cities.size(); i++) {
            JSONObject city = cities.getJSONObject(i);
            double d = haversine(latitude, longitude, city.getDoubleValue("lat"), city.getDoubleValue("lon"));
            if (d < best) {
                best = d;
                nearest = city;
            }
        }
        if (nearest == null) {
            callback.onError("CITY_NOT_EXIST", "The data file lists no cities");
            return;
        }
        PlaceFacadeBean place = new PlaceFacadeBean();
        place.setCityId(nearest.getLongValue("cityId"));
        place.setCity(nearest.getString("city"));
        callback.onSuccess(place);
    }

    /** The cities of the data file; it keeps no country, so every city is listed for any code. */
    public void getCityListByCountryCode(String countryCode, ITuyaResultCallback<List<PlaceFacadeBean>> callback) {
        JSONArray cities = StubData.get().cities();
        List<PlaceFacadeBean> list = new ArrayList<>();
        for (int i = 0; cities != null && i < cities.size(); i++) {
            PlaceFacadeBean place = new PlaceFacadeBean();
            place.setCityId(cities.getJSONObject(i).getLongValue("cityId"));
            place.setCity(cities.getJSONObject(i).getString("city"));
            list.add(place);
        }
        callback.onSuccess(list);
    }

    /**
     * An action on a created scene: "ruleTrigger" (run it) for a manual scene (no conditions),
     * otherwise "ruleEnable" or "ruleDisable" after the bean's enabled state.
     */
    public SceneTask createSceneTask(SceneBean sceneBean) {
        if (sceneBean == null || sceneBean.getId() == null) {
            throw new IllegalArgumentException("The scene has not been created yet");
        }
        SceneTask task = new SceneTask();
        if (sceneBean.getConditions() == null || sceneBean.getConditions().isEmpty()) {
            task.setActionExecutor("ruleTrigger");
        } else {
            task.setActionExecutor(sceneBean.isEnabled() ? "ruleEnable" : "ruleDisable");
        }
        task.setEntityId(sceneBean.getId());
        task.setEntityName(sceneBean.getName());
        return task;
    }

    /** An action setting data points of a device; throws IllegalArgumentException if they do not fit. */
    public SceneTask createDpTask(String devId, Map<String, Object> dps) {
        try {
            DeviceBean device = StubData.get().device(devId);
            return dpTask("dpIssue", devId, device.name, device.iconUrl, Collections.singletonList(device), dps);
        } catch (StubData.Failure f) {
            throw new IllegalArgumentException(f.getMessage());
        }
    }

    /** An action setting data points of every device of a group; throws IllegalArgumentException if they do not fit. */
    public SceneTask createDpGroupTask(long groupId, Map<String, Object> dps) {
        try {
            GroupBean group = StubData.get().group(groupId);
            return dpTask("deviceGroupDpIssue", String.valueOf(groupId), group.getName(), group.getIconUrl(), group.getDeviceBeans(), dps);
        } catch (StubData.Failure f) {
            throw new IllegalArgumentException(f.getMessage());
        }
    }

    /** A pause between actions (executorProperty "minutes" and "seconds"). */
    public SceneTask createDelayTask(int minutes, int seconds) {
        if (minutes < 0 || seconds < 0 || seconds > 59) {
            throw new IllegalArgumentException("Not a delay: " + minutes + " min " + seconds + " s");
        }
        SceneTask task = new SceneTask();
        task.setActionExecutor("delay");
        task.setEntityId("delay");
        task.setEntityName("Delay");
        task.getExecutorProperty().put("minutes", minutes);
        task.getExecutorProperty().put("seconds", seconds);
        return task;
    }

    /** The data points every member of the group has. */
    private static Collection<DpSchema> commonSchema(GroupBean group) {
        Map<String, DpSchema> common = new LinkedHashMap<>();
        if (!group.getDeviceBeans().isEmpty()) {
            common.putAll(group.getDeviceBeans().get(0).getSchemaMap());
        }
        for (DeviceBean member : group.getDeviceBeans()) {
            common.keySet().retainAll(member.getSchemaMap().keySet());
        }
        return common.values();
    }

    private static List<DeviceBean> conditionDevices(HomeBean home) {
        List<DeviceBean> devices = new ArrayList<>();
        for (DeviceBean device : StubData.devicesOf(home)) {
            if (!taskList(device.getSchemaMap().values(), true).isEmpty()) {
                devices.add(device);
            }
        }
        return devices;
    }

    private static List<ConditionListBean> weatherConditions(JSONArray catalogue) {
        List<ConditionListBean> list = new ArrayList<>();
        for (int i = 0; catalogue != null && i < catalogue.size(); i++) {
            JSONObject entry = catalogue.getJSONObject(i);
            JSONObject property = entry.getJSONObject("property");
            ConditionListBean condition = new ConditionListBean();
            condition.setType(entry.getString("type"));
            condition.setName(entry.getString("name"));
            condition.setNewIcon(entry.getString("icon"));
            if ("value".equals(property.getString("type"))) {
                ValueProperty value = new ValueProperty();
                value.setMin(property.getIntValue("min"));
                value.setMax(property.getIntValue("max"));
                value.setStep(property.containsKey("step") ? property.getIntValue("step") : 1);
                value.setUnit(property.containsKey("unit") ? property.getString("unit") : "");
                condition.setProperty(value);
                condition.setOperators(new ArrayList<>(Arrays.asList("<", "==", ">")));
            } else {
                EnumProperty enums = new EnumProperty();
                for (Map.Entry<String, Object> e : property.getJSONObject("enums").entrySet()) {
                    enums.getEnums().put(e.getKey(), String.valueOf(e.getValue()));
                }
                condition.setProperty(enums);
                condition.setOperators(new ArrayList<>(Collections.singletonList("==")));
            }
            list.add(condition);
        }
        return list;
    }

    private static SceneTask dpTask(String executor, String entityId, String name, String pic,
                                    List<DeviceBean> devices, Map<String, Object> dps) throws StubData.Failure {
        if (devices.isEmpty()) {
            throw new StubData.Failure("GROUP_EMPTY", name + " has no devices");
        }
        if (dps == null || dps.isEmpty()) {
            throw new StubData.Failure("PARAM_ILLEGAL", "No data points given");
        }
        SceneTask task = new SceneTask();
        task.setActionExecutor(executor);
        task.setEntityId(entityId);
        task.setEntityName(name);
        task.setProductPic(pic);
        for (Map.Entry<String, Object> e : dps.entrySet()) {
            for (DeviceBean device : devices) {
                StubData.checkDp(device, e.getKey(), e.getValue());
            }
            DpSchema dp = devices.get(0).getSchemaMap().get(e.getKey());
            task.getExecutorProperty().put(e.getKey(), e.getValue());
            task.getActionDisplayNew().put(e.getKey(), new ArrayList<>(Arrays.asList(dp.name, label(dp, e.getValue()))));
        }
        return task;
    }

    private static String label(DpSchema dp, Object value) {
        if ("bool".equals(dp.type)) {
            return Boolean.TRUE.equals(value) ? "On" : "Off";
        }
        return "value".equals(dp.type) ? value + dp.unit : String.valueOf(value);
    }

    /** One TaskListBean per bool, value and enum data point (only "condition" ones if forCondition). */
    private static List<TaskListBean> taskList(Collection<DpSchema> schema, boolean forCondition) {
        List<TaskListBean> list = new ArrayList<>();
        for (DpSchema dp : schema) {
            boolean usable = "bool".equals(dp.type) || "value".equals(dp.type) || "enum".equals(dp.type);
            if (!usable || (forCondition && !dp.condition)) {
                continue;
            }
            TaskListBean task = new TaskListBean();
            task.setName(dp.name);
            task.setDpId(Long.parseLong(dp.id));
            task.setType(dp.type);
            if ("bool".equals(dp.type)) {
                // Condition screens read the chosen key as text, action screens send it as is.
                task.getTasks().put(forCondition ? "true" : Boolean.TRUE, "On");
                task.getTasks().put(forCondition ? "false" : Boolean.FALSE, "Off");
            } else if ("enum".equals(dp.type)) {
                for (String value : dp.range) {
                    task.getTasks().put(value, value);
                }
            } else {
                ValueSchemaBean value = new ValueSchemaBean();
                value.min = dp.min;
                value.max = dp.max;
                value.step = dp.step;
                value.scale = dp.scale;
                value.unit = dp.unit;
                task.setValueSchemaBean(value);
            }
            task.setOperators(new ArrayList<>("value".equals(dp.type)
                    ? Arrays.asList("<", "==", ">") : Collections.singletonList("==")));
            list.add(task);
        }
        return list;
    }

    private static List<String> strings(JSONObject parent, String key) {
        JSONArray array = parent == null ? null : parent.getJSONArray(key);
        return array == null ? new ArrayList<>() : new ArrayList<>(array.toJavaList(String.class));
    }

    /** Grows with the great-circle distance between the points; enough to compare distances. */
    private static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        return Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
    }
}
