/*
 * Marker event with no fields; receivers match on its type.
 */
package com.renrilin.stepward.business.event;

public class WebWithdrawEvent {
}
