/*
 * What ServerApi reads for server maintenance: one log line (LogEntry), one stored backup
 * (BackupInfo) and the installed version with its update mechanism (ScriptInfo). ServerUpdate, one
 * available or installed release, is a Java class of its own; the function of that name here fills
 * one from the reply's fields.
 */
package unnamed

import java.time.Instant

data class LogEntry(
    @JvmField val id: Int,
    @JvmField val time: Instant?,
    @JvmField val level: String,
    @JvmField val logger: String?,
    @JvmField val message: String,
    @JvmField val exception: String?,
    @JvmField val exceptionType: String?,
)

data class BackupInfo(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val size: Long,
    @JvmField val time: Instant?,
)

data class ScriptInfo(
    @JvmField val version: String?,
    @JvmField val branch: String?,
    @JvmField val isDocker: Boolean,
    @JvmField val updateMechanism: String?,
    @JvmField val packageUpdateMechanismMessage: String?,
)

fun ServerUpdate(
    version: String,
    branch: String?,
    releaseDate: Instant?,
    installed: Boolean,
    installedOn: Instant?,
    installable: Boolean,
    latest: Boolean,
    newChanges: List<String>,
    fixedChanges: List<String>,
): ServerUpdate {
    val update = ServerUpdate()
    update.version = version
    update.branch = branch
    update.releaseDate = releaseDate
    update.installed = installed
    update.installedOn = installedOn
    update.installable = installable
    update.latest = latest
    update.added = newChanges
    update.fixed = fixedChanges
    return update
}
