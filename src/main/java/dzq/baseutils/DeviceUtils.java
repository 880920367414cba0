/*
 * Formats a network interface's hardware address as lowercase, colon-separated hex, preferring the
 * interface named wlan0.
 */
package dzq.baseutils;

import java.net.NetworkInterface;
import java.util.Collections;

public final class DeviceUtils {

    /**
     * Android 6.0 起系统不再给应用真实 MAC 时返回的固定值
     */
    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    private DeviceUtils() {
    }

    /**
     * 从 wlan0（没有则取第一个有硬件地址的网卡）读取 MAC，读不到返回 02:00:00:00:00:00
     */
    public static String getMacAddress() {
        try {
            String mac = null;
            // Interfaces are scanned in enumeration order. The first one with an address is kept
            // as the fallback, but wlan0 is returned as soon as it is reached.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] bytes = ni.getHardwareAddress();
                if (bytes == null || bytes.length == 0) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    if (sb.length() > 0) sb.append(':');
                    // Each byte becomes two lowercase hex digits; for example, bytes 0x0A and 0xFF
                    // give 0a:ff.
                    sb.append(String.format("%02x", b));
                }
                if ("wlan0".equals(ni.getName())) return sb.toString();
                if (mac == null) mac = sb.toString();
            }
            if (mac != null) return mac;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_MAC;
    }
}
