import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class build_f21sbm4zarytpfa16okg4ehbi$_run_closure1$_closure4$_closure7 extends Closure implements GeneratedClosure,
        ScriptOrigin {
   private static final String originalClassName = "_BuildScript_$_run_closure1$_closure4$_closure7";
   private static final String signature = "1b2e0469e4185547c574be95b82fbb76";
   private static ClassInfo $staticClassInfo;
   public static transient boolean __$stMC = false;

   private static SoftReference $callSiteArray;

   public String getOriginalClassName() {
      return originalClassName;
   }

   public String getContentHash() {
      return signature;
   }

   public build_f21sbm4zarytpfa16okg4ehbi$_run_closure1$_closure4$_closure7(Object _outerInstance, Object _thisObject) {
      super(_outerInstance, _thisObject);
      $getCallSiteArray();
   }

   public Object doCall(Object it) throws Throwable {
      CallSite[] sites = $getCallSiteArray();
      sites[0].callCurrent(this, false);
      return sites[1].callCurrent(this, sites[2].callCurrent(this, "proguard-android-optimize.txt"), "proguard-rules.pro");
   }

   @Generated
   public Object doCall() throws Throwable {
      $getCallSiteArray();
      return this.doCall((Object)null);
   }

   protected MetaClass $getStaticMetaClass() {
      if (this.getClass() == build_f21sbm4zarytpfa16okg4ehbi$_run_closure1$_closure4$_closure7.class) {
         ClassInfo info = $staticClassInfo;
         if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
         }

         return info.getMetaClass();
      } else {
         return ScriptBytecodeAdapter.initMetaClass(this);
      }
   }

   private static void $createCallSiteArray_1(String[] names) {
      names[0] = "minifyEnabled";
      names[1] = "proguardFiles";
      names[2] = "getDefaultProguardFile";
   }

   private static CallSiteArray $createCallSiteArray() {
      String[] names = new String[3];
      $createCallSiteArray_1(names);
      return new CallSiteArray(build_f21sbm4zarytpfa16okg4ehbi$_run_closure1$_closure4$_closure7.class, names);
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

   private static CallSiteArray $instrumentedCallSiteArray() {
      CallSiteArray array = $createCallSiteArray();
      Instrumented.groovyCallSites(array);
      return array;
   }
}
