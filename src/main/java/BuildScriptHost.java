/*
 * Turns an app directory into printed build settings. configure makes a ProjectBuilder project
 * rooted at that directory, applies the Android application plugin and then runs the script class
 * against it. describe reads the resulting Android extension, and every configuration's external
 * module dependencies, back as "key value" lines. The plugin has to be applied before the script
 * runs, because the script's android block resolves only after the plugin has registered that
 * extension.
 */
import com.android.build.api.dsl.ApplicationBuildType;
import com.android.build.api.dsl.ApplicationDefaultConfig;
import com.android.build.api.dsl.ApplicationExtension;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.ExternalModuleDependency;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does Gradle's part for the compiled build script: builds the app's project in-process, applies the
 * plugin of the script's plugins {} block, then initialises and runs the script. The project is not
 * evaluated further, so no Android SDK is needed.
 */
public final class BuildScriptHost {
   /**
    * Plugin id applied by configure; applying it is what registers the ApplicationExtension that
    * android() looks up.
    */
   static final String PLUGIN = "com.android.application";

   private BuildScriptHost() {
   }

   /** Usage: BuildScriptHost APP_DIR, as {@code gradle -p APP_DIR}. */
   public static void main(String[] args) {
      try {
         // args[0] must be present: a missing argument raises ArrayIndexOutOfBoundsException,
         // which is a RuntimeException, so it is also caught and ends with exit status 1.
         describe(configure(new File(args[0]))).forEach(System.out::println);
      } catch (RuntimeException failure) {
         failure.printStackTrace();
         System.exit(1);
      }
      // Gradle leaves a non-daemon thread running, so the JVM would not end by itself.
      System.exit(0);
   }

   static Project configure(File appDir) {
      // The given directory becomes the project root, so relative paths in the script, such as
      // proguard-rules.pro, resolve against appDir.
      Project project = ProjectBuilder.builder().withProjectDir(appDir).build();
      project.getPluginManager().apply(PLUGIN);
      runScript(project);
      return project;
   }

   static void runScript(Project project) {
      build_f21sbm4zarytpfa16okg4ehbi script = new build_f21sbm4zarytpfa16okg4ehbi();
      // init must come before run, because it binds the script to this project and its service
      // registry; the cast relies on ProjectBuilder returning Gradle's internal project type.
      script.init(project, ((ProjectInternal) project).getServices());
      script.run();
   }

   static ApplicationExtension android(Project project) {
      // getByType throws if the plugin was not applied, rather than returning null.
      return project.getExtensions().getByType(ApplicationExtension.class);
   }

   static List<String> describe(Project project) {
      ApplicationExtension android = android(project);
      ApplicationDefaultConfig defaults = android.getDefaultConfig();
      List<String> lines = new ArrayList<>();
      lines.add("namespace " + android.getNamespace());
      lines.add("compileSdk " + android.getCompileSdk());
      lines.add("applicationId " + defaults.getApplicationId());
      lines.add("minSdk " + defaults.getMinSdk());
      lines.add("targetSdk " + defaults.getTargetSdk());
      lines.add("versionCode " + defaults.getVersionCode());
      lines.add("versionName " + defaults.getVersionName());
      lines.add("testInstrumentationRunner " + defaults.getTestInstrumentationRunner());
      // Adds one line per build type the DSL holds, for example "buildType release minifyEnabled
      // false proguardFiles [...]", with the file list printed through List.toString.
      for (ApplicationBuildType buildType : android.getBuildTypes()) {
         lines.add("buildType " + buildType.getName() + " minifyEnabled " + buildType.isMinifyEnabled()
               + " proguardFiles " + buildType.getProguardFiles());
      }
      lines.add("sourceCompatibility " + android.getCompileOptions().getSourceCompatibility());
      lines.add("targetCompatibility " + android.getCompileOptions().getTargetCompatibility());
      lines.add("viewBinding " + android.getBuildFeatures().getViewBinding());
      // Only ExternalModuleDependency entries are listed, so project and file dependencies are
      // skipped; each line starts with its configuration name, e.g. "implementation
      // androidx.appcompat:appcompat:1.5.1".
      for (Configuration configuration : project.getConfigurations()) {
         for (Dependency dependency : configuration.getDependencies().withType(ExternalModuleDependency.class)) {
            lines.add(configuration.getName() + " " + dependency.getGroup() + ":" + dependency.getName() + ":"
                  + dependency.getVersion());
         }
      }
      return lines;
   }
}
