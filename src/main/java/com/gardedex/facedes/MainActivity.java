/*
 * Provides an Android activity that adds nothing and inherits all behavior unchanged from
 * Capacitor's BridgeActivity.
 */
package com.gardedex.facedes;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
