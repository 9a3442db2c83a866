/*
 * Reports a permission's current state and whether it counts as granted.
 */
package unnamed;

public interface PermissionState {
	/**
	 * 当前权限状态。
	 */
	DefaultState getState();

	/**
	 * 权限状态是否为已授权。
	 */
	boolean isGranted();

}
