// Stand-in for the ad SDK's reward-tip bean: a type only.
package com.xm.ark.base.beans;

public class AdModuleExcitationBean {
}
