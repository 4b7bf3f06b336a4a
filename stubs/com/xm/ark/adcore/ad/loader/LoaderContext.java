// Stand-in for the ad SDK's loader context: a type only.
package com.xm.ark.adcore.ad.loader;

public class LoaderContext {
}
