/*
 * Runs in the initialize phase (gmavenplus). It walks the POMs of the declared AndroidX AARs with Maven's own
 * RepositorySystem (highest version wins, as in Gradle), unpacks each AAR's classes.jar, libs/*.jar, res/ and
 * manifest into target/aar, puts the classes on the class paths as system dependencies, runs Debian's aapt to make
 * R for the app and every library package, writes Robolectric's test_config.properties, and copies src/main/java,
 * less the files listed in the excluded.sources property, to target/generated-sources/app for kotlinc and javac.
 */
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.model.Dependency
import org.apache.maven.model.Exclusion
import java.util.zip.ZipFile

def fail = { String msg -> throw new RuntimeException(msg) }
def base = project.basedir
def target = new File(project.build.directory)
def repoSystem = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def remotes = project.remoteProjectRepositories

// ---- the source tree both compilers see ----
def excluded = (project.properties['excluded.sources'] ?: '').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
def srcRoot = new File(base, 'src/main/java')
def appSrc = new File(target, 'generated-sources/app')
appSrc.deleteDir()
int copied = 0
srcRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcRoot.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (excluded.contains(rel)) return
    def out = new File(appSrc, rel)
    out.parentFile.mkdirs()
    out.bytes = f.bytes
    copied++
}
def missing = excluded.findAll { !new File(srcRoot, it).exists() }
if (missing) fail("excluded.sources names files that do not exist: " + missing)
project.compileSourceRoots.clear()
[appSrc, new File(base, 'stubs'), new File(target, 'generated-sources/r')].each { project.addCompileSourceRoot(it.path) }
log.info("Sources: ${copied} files in, ${excluded.size()} left out")

// ---- the AAR walk ----
def cmpVersion = { String a, String b ->
    def pa = a.split(/[.\-]/), pb = b.split(/[.\-]/)
    for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
        def x = i < pa.length ? pa[i] : '0', y = i < pb.length ? pb[i] : '0'
        if (x.isInteger() && y.isInteger()) { int c = x.toInteger() <=> y.toInteger(); if (c) return c }
        else { int c = x <=> y; if (c) return c }
    }
    0
}
def clean = { String v -> v?.replaceAll(/[\[\]()]/, '')?.split(',')?.find { it }?.trim() }

def tryResolve = { String g, String a, String ext, String v ->
    try {
        def req = new ArtifactRequest(new DefaultArtifact(g, a, '', ext, v), remotes, null)
        return repoSystem.resolveArtifact(repoSession, req).artifact.file
    } catch (Exception e) { return null }
}
def descriptor = { String g, String a, String v ->
    if (tryResolve(g, a, 'pom', v) == null) return null
    try {
        def req = new ArtifactDescriptorRequest(new DefaultArtifact(g, a, '', 'pom', v), remotes, null)
        return repoSystem.readArtifactDescriptor(repoSession, req)
    } catch (Exception e) { return null }
}

// Maven's own choice for plain jars
def mavenChoice = [:]
project.artifacts.each { mavenChoice["${it.groupId}:${it.artifactId}".toString()] = it.version }

def chosen = [:]      // ga -> version
def files = [:]       // ga -> [file, ext]
def queue = []
def roots = project.dependencies.findAll { it.type == 'aar' }
roots.each { queue << [it.groupId, it.artifactId, it.version] }
project.artifacts.findAll { it.type == 'aar' && !roots.any { r -> r.groupId == it.groupId && r.artifactId == it.artifactId } }.each {
    queue << [it.groupId, it.artifactId, it.version]
}
def constraints = [:]
def walk = {
    while (queue) {
        def (g, a, v) = queue.remove(0)
        def ga = "${g}:${a}".toString()
        if (chosen[ga] && cmpVersion(chosen[ga], v) >= 0) continue
        // find a file for this version: aar, then jar
        def f = tryResolve(g, a, 'aar', v), ext = 'aar'
        if (f == null) { f = tryResolve(g, a, 'jar', v); ext = 'jar' }
        def d = descriptor(g, a, v)
        if (f == null && d == null) {
            if (chosen[ga] == null && !a.endsWith("-android") && !a.endsWith("-jvm")) log.warn("AAR walk: ${ga}:${v} is not served")
            continue
        }
        chosen[ga] = v
        if (f != null) files[ga] = [f, ext] else files.remove(ga)
        // a Kotlin-multiplatform root holds no classes: its JVM or Android variant does
        if ((f == null || f.length() < 2048) && !a.endsWith('-android') && !a.endsWith('-jvm')) {
            queue << [g, a + '-android', v]
            queue << [g, a + '-jvm', v]
        }
        if (d == null) continue
        d.managedDependencies.each { md ->
            def mga = "${md.artifact.groupId}:${md.artifact.artifactId}".toString()
            def mv = clean(md.artifact.version)
            if (mv && md.artifact.groupId.startsWith('androidx') && (constraints[mga] == null || cmpVersion(mv, constraints[mga]) > 0)) constraints[mga] = mv
        }
        d.dependencies.each { dep ->
            if (dep.optional || !(dep.scope in ['compile', 'runtime', ''])) return
            def dv = clean(dep.artifact.version)
            if (!dv) return
            queue << [dep.artifact.groupId, dep.artifact.artifactId, dv]
        }
    }
}
walk()
// constraints raise the versions of what is in the graph, where the raised version is served
boolean raised = true
while (raised) {
    raised = false
    constraints.each { ga, cv ->
        if (chosen[ga] && cmpVersion(cv, chosen[ga]) > 0) {
            def (g, a) = ga.split(':')
            // a Kotlin-multiplatform root is raised only where its Android or JVM variant is served too
            boolean multiplatform = chosen[ga + '-android'] != null || chosen[ga + '-jvm'] != null
            if (multiplatform ? (tryResolve(g, a + '-android', 'aar', cv) || tryResolve(g, a + '-jvm', 'jar', cv))
                              : tryResolve(g, a, 'pom', cv)) {
                queue << [g, a, cv]
            }
        }
    }
    def before = new HashMap(chosen)
    walk()
    raised = before != chosen
}

def aarDir = new File(target, 'aar')
def resDirs = []
def packages = [] as LinkedHashSet
def added = []
files.each { ga, fe ->
    def (f, ext) = fe
    def (g, a) = ga.split(':')
    def v = chosen[ga]
    if (ext == 'jar') {
        def mv = mavenChoice[ga]
        if (mv != null && cmpVersion(mv, v) >= 0) return
        if (mv != null) log.warn("AAR walk: ${ga} ${v} is newer than Maven's ${mv}")
        added << [ga.replace(':', '-') + '-' + v, f]
        return
    }
    def dir = new File(aarDir, "${g}-${a}-${v}")
    def done = new File(dir, '.done')
    if (!done.exists()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(f).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                def n = e.name
                if (n == 'classes.jar' || (n.startsWith('libs/') && n.endsWith('.jar')) || n.startsWith('res/') || n == 'AndroidManifest.xml') {
                    def out = new File(dir, n)
                    out.parentFile.mkdirs()
                    zip.getInputStream(e).withCloseable { out.bytes = it.bytes }
                }
            }
        }
        // aapt 1 does not know <id name=".."/> nor android:lStar
        new File(dir, 'res').with { r ->
            if (r.exists()) r.eachFileRecurse(groovy.io.FileType.FILES) { x ->
                if (!x.name.endsWith('.xml')) return
                def t = x.getText('UTF-8')
                def t2 = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                          .replaceAll(/\s*android:lStar="[^"]*"/, '')
                          .replaceAll(/<attr name="android:lStar"\s*\/>/, '')
                          .replaceAll(/<attr name="android:lStar"[^>]*>\s*<\/attr>/, '')
                if (t2 != t) x.setText(t2, 'UTF-8')
            }
        }
        done.text = 'ok'
    }
    def cj = new File(dir, 'classes.jar')
    if (cj.exists()) added << ["${g}-${a}-${v}", cj]
    def libs = new File(dir, "libs")
    if (libs.exists()) libs.eachFileMatch(~/.*\.jar/) { j -> added << ["${g}-${a}-${v}-${j.name}", j] }
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) resDirs << res
    def man = new File(dir, 'AndroidManifest.xml')
    if (man.exists()) {
        def m = (man.text =~ /package="([^"]+)"/)
        if (m.find()) packages << m.group(1)
    }
}
added.each { name, f ->
    def d = new Dependency()
    d.groupId = 'aar.classpath'
    d.artifactId = name.replaceAll(/[^A-Za-z0-9_.\-]/, '_')
    d.version = '0'
    d.scope = 'system'
    d.systemPath = f.absolutePath
    def ex = new Exclusion(); ex.groupId = '*'; ex.artifactId = '*'
    d.addExclusion(ex)
    project.model.addDependency(d)
}
project.dependencyArtifacts = null
log.info("AAR walk: ${files.size()} artifacts, ${added.size()} class path entries")
new File(target, 'aar-versions.txt').text = chosen.collect { k, v -> "${k}:${v}" }.sort().join('\n') + '\n'

// ---- R through aapt ----
def app = project.properties['app.package']
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def rDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
if (manifest.exists()) {
    rDir.deleteDir(); rDir.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', rDir.path, '-M', manifest.path,
               '-F', apk.path, '-I', project.properties['aapt.framework'], '-S', new File(base, 'src/main/res').path]
    resDirs.each { cmd += ['-S', it.path] }
    def extra = packages.findAll { it != app }
    if (extra) cmd += ['--extra-packages', extra.join(':')]
    def p = cmd.execute()
    def out = new StringBuilder(), err = new StringBuilder()
    p.waitForProcessOutput(out, err)
    if (p.exitValue() != 0) fail("aapt failed:\n${out}\n${err}")
    def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
    cfg.parentFile.mkdirs()
    cfg.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\nandroid_custom_package=${app}\n"
}
// the class path the start command and helper scripts read
new File(target, 'aar-classpath.txt').text = added.collect { it[1].absolutePath }.join(File.pathSeparator)
