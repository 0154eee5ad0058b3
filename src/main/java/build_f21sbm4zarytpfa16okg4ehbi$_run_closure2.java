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

public final class build_f21sbm4zarytpfa16okg4ehbi$_run_closure2 extends Closure implements GeneratedClosure,
        ScriptOrigin {
   private static final String originalClassName = "_BuildScript_$_run_closure2";
   private static final String signature = "114f0b5e1c8a5a3e88dd70808766ee5b";
   private static ClassInfo $staticClassInfo;
   public static transient boolean __$stMC = false;

   private static SoftReference $callSiteArray;

   public String getOriginalClassName() {
      return originalClassName;
   }

   public String getContentHash() {
      return signature;
   }

   public build_f21sbm4zarytpfa16okg4ehbi$_run_closure2(Object _outerInstance, Object _thisObject) {
      super(_outerInstance, _thisObject);
      $getCallSiteArray();
   }

   public Object doCall(Object it) throws Throwable {
      CallSite[] sites = $getCallSiteArray();
      sites[0].callCurrent(this, "androidx.appcompat:appcompat:1.5.1");
      sites[1].callCurrent(this, "com.google.android.material:material:1.7.0");
      sites[2].callCurrent(this, "androidx.recyclerview:recyclerview:1.2.1");
      sites[3].callCurrent(this, "androidx.cardview:cardview:1.0.0");
      sites[4].callCurrent(this, "junit:junit:4.13.2");
      return sites[5].callCurrent(this, "com.thoughtbot:expandablerecyclerview:1.3");
   }

   @Generated
   public Object doCall() throws Throwable {
      $getCallSiteArray();
      return this.doCall((Object)null);
   }

   protected MetaClass $getStaticMetaClass() {
      if (this.getClass() == build_f21sbm4zarytpfa16okg4ehbi$_run_closure2.class) {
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
      names[0] = "implementation";
      names[1] = "implementation";
      names[2] = "implementation";
      names[3] = "implementation";
      names[4] = "testImplementation";
      names[5] = "implementation";
   }

   private static CallSiteArray $createCallSiteArray() {
      String[] names = new String[6];
      $createCallSiteArray_1(names);
      return new CallSiteArray(build_f21sbm4zarytpfa16okg4ehbi$_run_closure2.class, names);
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
