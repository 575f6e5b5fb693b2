/*
 * Android activity whose behavior comes entirely from Capacitor's BridgeActivity, with no
 * overrides added.
 */
package tech.dralanor.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
