/*
 * Empty class declaring no fields or methods, so instances hold no state.
 */
package com.renrilin.stepward.module.logout;

public class BeforeLogoutHandler {
}
