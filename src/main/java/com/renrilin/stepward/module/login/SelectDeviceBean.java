/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.renrilin.stepward.module.login;

public class SelectDeviceBean {
}
