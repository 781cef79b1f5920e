/*
 * Empty model for the all-devices screen; it holds no data or logic.
 */
package com.obbenix.gemstonehub.Activity.main.home.allDevice;

public class HomeAllDeviceModel implements HomeAllDeviceContract.Model {
}
