/*
 * Runs a Gradle project script that passes two closures, in order, to the script's own android and
 * dependencies methods through cached Groovy call sites. The call sites come from a name table
 * whose indexes line up with the sites array used in run. They pass through Gradle's
 * instrumentation and are held behind a static soft reference shared by all instances.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class build_f21sbm4zarytpfa16okg4ehbi extends ProjectScript implements ScriptOrigin {
   private static final String originalClassName = "_BuildScript_";
   private static final String signature = "ad5ae6a73a98694058661b393091c5ee";
   private static ClassInfo $staticClassInfo;
   public static transient boolean __$stMC;
   private static SoftReference $callSiteArray;

   public String getOriginalClassName() {
      return originalClassName;
   }

   public String getContentHash() {
      return signature;
   }

   /**
    * Building the call sites here means run finds the cache filled unless it has since been
    * collected.
    */
   public build_f21sbm4zarytpfa16okg4ehbi() {
      super();
      $getCallSiteArray();
   }

   /**
    * Both closures take this script as owner and this-object, so calls they cannot resolve fall
    * back to the script; any failure is rethrown unchecked.
    */
   public Object run() {
      CallSite[] sites = $getCallSiteArray();
      try {
         sites[0].callCurrent(this, new build_f21sbm4zarytpfa16okg4ehbi$_run_closure1(this, this));
         return sites[1].callCurrent(this, new build_f21sbm4zarytpfa16okg4ehbi$_run_closure2(this, this));
      } catch (Throwable failure) {
         throw UncheckedException.throwAsUncheckedException(failure);
      }
   }

   protected MetaClass $getStaticMetaClass() {
      // Only this exact class reuses the cached ClassInfo; a subclass gets its metaclass from the
      // runtime instead.
      if (this.getClass() == build_f21sbm4zarytpfa16okg4ehbi.class) {
         ClassInfo info = $staticClassInfo;
         if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
         }

         return info.getMetaClass();
      } else {
         return ScriptBytecodeAdapter.initMetaClass(this);
      }
   }

   /**
    * Each index must match its use in run: sites[0] is android and sites[1] is dependencies.
    */
   private static void $createCallSiteArray_1(String[] names) {
      names[0] = "android";
      names[1] = "dependencies";
   }

   private static CallSiteArray $createCallSiteArray() {
      String[] names = new String[2];
      $createCallSiteArray_1(names);
      return new CallSiteArray(build_f21sbm4zarytpfa16okg4ehbi.class, names);
   }

   // Call sites are cached softly and rebuilt once collected.
   private static CallSite[] $getCallSiteArray() {
      CallSiteArray array;
      SoftReference reference;
      if ($callSiteArray == null) {
         array = $instrumentedCallSiteArray();
         reference = new SoftReference(array);
         $callSiteArray = reference;
         return array.array;
      } else {
         array = (CallSiteArray)$callSiteArray.get();
         if (array == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(array);
         }

         return array.array;
      }
   }

   /**
    * Instrumentation runs before caching, so an array rebuilt after collection is instrumented
    * again.
    */
   private static CallSiteArray $instrumentedCallSiteArray() {
      CallSiteArray array = $createCallSiteArray();
      Instrumented.groovyCallSites(array);
      return array;
   }
}
