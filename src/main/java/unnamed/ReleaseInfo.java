/*
 * One release in a release list; prerelease marks a pre-release, which the list can hide.
 */
package unnamed;

public final class ReleaseInfo {
    public boolean prerelease;
}
