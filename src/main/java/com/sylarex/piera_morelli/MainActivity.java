/*
 * Android activity that runs the app through Capacitor's BridgeActivity, adding nothing of its
 * own.
 */
package com.sylarex.piera_morelli;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
