// Stand-in for the ad SDK's load options: a type only.
package com.xm.ark.adcore.ad.loader;

public class LoadOptions {
}
