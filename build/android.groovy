// Build step of pom.xml (initialize phase): puts every AAR's classes on the class path,
// merges the app's and the AARs' resources with Debian's aapt2 and writes the R classes
// and Robolectric's test_config.properties.
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import java.util.zip.ZipEntry

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
def jarHandler = session.container.lookup(org.apache.maven.artifact.handler.ArtifactHandler, 'jar')
def framework = '/usr/share/android-framework-res/framework-res.apk'
def aapt2 = 'aapt2'

def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("failed: ${cmd.take(4).join(' ')} …\n" + out.readLines().take(60).join('\n'))
}

// 1. AARs: unpack, merge libs/*.jar into classes.jar, hand the artifact a jar's file.
def libraries = []   // [package, resDir, rTxt]
project.artifacts.each { a ->
    if (a.type != 'aar' || a.file == null) return
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.baseVersion}")
    def classes = new File(dir, 'classes-all.jar')
    if (!classes.exists()) {
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def f = new File(dir, e.name)
                if (e.directory) { f.mkdirs(); return }
                f.parentFile.mkdirs()
                f.withOutputStream { it << zip.getInputStream(e) }
            }
        }
        def seen = [] as Set
        new ZipOutputStream(classes.newOutputStream()).withCloseable { out ->
            ([new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])).each { jar ->
                if (!jar.exists()) return
                new ZipFile(jar).withCloseable { zip ->
                    zip.entries().each { e ->
                        if (e.directory || !seen.add(e.name)) return
                        out.putNextEntry(new ZipEntry(e.name))
                        out << zip.getInputStream(e)
                        out.closeEntry()
                    }
                }
            }
        }
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? ((manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : '' }) : ''
    libraries << [pkg, new File(dir, 'res'), new File(dir, 'R.txt'), "${a.groupId}-${a.artifactId}"]
}

// 2. Resources: the AARs' res rewritten for the Android 10 aapt2, compiled once; the app's each build.
def compiled = new File(target, 'res-compiled'); compiled.mkdirs()
def macros = [:]
libraries.each { pkg, res, rTxt, name ->
    if (!res.directory) return
    res.eachFileRecurse { f -> if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
        (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
    } }
}
def fractions = [] as Set
libraries.each { pkg, res, rTxt, name ->
    if (!res.directory) return
    res.eachFileRecurse { f -> if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
        (f.text =~ /<dimen name="([^"]+)">[0-9.]+%<\/dimen>/).each { m -> fractions << m[1] }
    } }
}
def rewrite = { File from, File to ->
    from.eachDir { d ->
        def v = (d.name =~ /-v(\d+)/)
        if (v.find() && v.group(1).toInteger() > 29) return
        def outDir = new File(to, d.name); outDir.mkdirs()
        d.eachFile { f ->
            def o = new File(outDir, f.name)
            if (!f.name.endsWith('.xml')) { o.bytes = f.bytes; return }
            def t = f.text
            t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
            t = t.replaceAll(/@dimen\/([A-Za-z0-9_.]+)/) { all, n -> n in fractions ? "@fraction/" + n : all }
            if (d.name.startsWith('values')) {
                t = t.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
                t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/<attr name="android:lStar"[^>]*\/>/, '')
                t = t.replaceAll(/<attr name="(android:[A-Za-z]+)" format="[^"]*"\s*\/>/, '<attr name="$1"/>')
                t = t.replaceAll(/<dimen name="([^"]+)">(\d+(\.\d+)?)%<\/dimen>/, '<item name="$1" type="fraction">$2%</item>')
            } else {
                t = t.replace('"@id/', '"@+id/')
            }
            o.text = t
        }
    }
}
def flats = []
libraries.each { pkg, res, rTxt, name ->
    if (!res.directory || !res.list()) return
    def zip = new File(compiled, "${name}.zip")
    if (!zip.exists()) {
        def fixed = new File(target, "res-fixed/${name}")
        fixed.deleteDir(); rewrite(res, fixed)
        run([aapt2, 'compile', '--dir', fixed, '-o', zip])
    }
    flats << zip
}
def appRes = new File(base, 'src/main/res')
def appZip = new File(compiled, 'app.zip')
appZip.delete()
run([aapt2, 'compile', '--dir', appRes, '-o', appZip])

def rDir = new File(target, 'generated-sources/r'); rDir.deleteDir(); rDir.mkdirs()
def symbols = new File(target, 'R.txt')
def apk = new File(target, 'resources.ap_')
def modulePackages = ['com.rallalor.base', 'com.rallalor.common', 'com.rallalor.business.app', 'com.rallalor.business.bcommon',
                      'com.rallalor.business.cmpublish', 'com.rallalor.business.user', 'com.rallalor.business.maintab']
def link = [aapt2, 'link', '--auto-add-overlay', '--non-final-ids', '--no-version-vectors', '-I', framework,
            '--manifest', new File(base, 'src/main/AndroidManifest.xml'), '--java', rDir,
            '--extra-packages', modulePackages.join(':'), '--output-text-symbols', symbols, '-o', apk]
flats.each { link += ['-R', it] }
link += ['-R', appZip]
run(link)

// 3. One R class per AAR package, with its own symbols and the final IDs, as the Android Gradle plugin does.
def ids = [:]
symbols.eachLine { l -> def p = l.split(' ', 4); ids[p[1] + ' ' + p[2]] = l }
libraries.collect { it[0] }.unique().each { pkg ->
    if (!pkg || pkg in modulePackages) return
    def mine = libraries.findAll { it[0] == pkg && it[2].exists() }.collectMany { it[2].readLines() }
    if (!mine) return
    def byType = [:].withDefault { [] as LinkedHashSet }
    mine.each { l ->
        def p = l.split(' ', 4); def line = ids[p[1] + ' ' + p[2]]
        // android:lStar is dropped for the Android 10 aapt2; core still reads ColorStateListItem_android_lStar
        if (!line && p[1] == 'styleable' && p[2].endsWith('_android_lStar'))
            line = ids['styleable ' + p[2].replace('_android_lStar', '_lStar')]?.replaceFirst(/_lStar /, '_android_lStar ')
        if (line) byType[p[1]] << line
    }
    def src = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    byType.each { type, lines ->
        src << "  public static final class ${type} {\n"
        lines.each { l ->
            def p = l.split(' ', 4)
            src << (p[0] == 'int[]' ? "    public static int[] ${p[2]} = ${p[3]};\n" : "    public static int ${p[2]} = ${p[3]};\n")
        }
        src << "  }\n"
    }
    src << "}\n"
    def f = new File(rDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = src.toString()
}

// 4. Robolectric reads the merged manifest and the resource table from the test class path.
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}
android_resource_apk=${apk.absolutePath}
android_merged_assets=${new File(base, 'src/main/assets').absolutePath}
android_custom_package=com.rallalor.business
"""
