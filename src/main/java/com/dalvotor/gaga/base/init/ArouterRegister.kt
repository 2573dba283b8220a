package com.dalvotor.gaga.base.init

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.utils.Consts

import java.io.File
import java.net.JarURLConnection

/**
 * Does for this build what ARouter's register plugin does for an APK: it hands every route root,
 * provider and interceptor class of the routes package to LogisticsCenter.register before
 * ARouter.init. The app runs here from a JVM class path, where ARouter's own scan of the installed
 * APK's dex finds nothing, so the classes are listed from the class path.
 */
object ArouterRegister {

    private val prefixes = listOf(Consts.SUFFIX_ROOT, Consts.SUFFIX_PROVIDERS, Consts.SUFFIX_INTERCEPTORS)
        .map { Consts.ROUTE_ROOT_PAKCAGE + "." + Consts.SDK_NAME + Consts.SEPARATOR + it + Consts.SEPARATOR }

    fun registerAll() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        routeClassNames().filter { name -> prefixes.any { name.startsWith(it) } }.sorted()
            .forEach { register.invoke(null, it) }
    }

    private fun routeClassNames(): Set<String> {
        val dir = Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/')
        val names = HashSet<String>()
        val loader = ArouterRegister::class.java.classLoader ?: return names
        for (url in loader.getResources(dir)) {
            val entries = when (url.protocol) {
                "file" -> File(url.toURI()).list()?.map { "$dir/$it" }.orEmpty()
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList().map { it.name }
                else -> emptyList()
            }
            entries.filter { it.startsWith("$dir/") && it.endsWith(".class") && it.lastIndexOf('/') == dir.length }
                .forEach { names.add(it.removeSuffix(".class").replace('/', '.')) }
        }
        return names
    }
}
