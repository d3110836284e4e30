package unnamed

/**
 * This device as one user signs in from it: the device id carries the user name, so each user's
 * session on the device is a device of its own on the server and signing one in doesn't end
 * another's session.
 */
fun deviceInfoFor(deviceInfo: DeviceInfo, username: String): DeviceInfo =
    DeviceInfo("${deviceInfo.deviceId}+$username", deviceInfo.deviceName)
