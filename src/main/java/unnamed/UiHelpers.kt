package unnamed

/** Small helpers that the program's screens share; only the ones that a built file calls. */
object UiHelpers {
    /** The same device under another id: Quick Connect registers each attempt as a new device. */
    @JvmStatic
    fun withDeviceId(deviceInfo: DeviceInfo, deviceId: String): DeviceInfo = DeviceInfo(deviceId, deviceInfo.deviceName)
}
