/*
 * Declares no members, so implementing it only adds a type that code can test with instanceof.
 */
package com.renrilin.stepward.base.activity;

public interface Marker {
}
