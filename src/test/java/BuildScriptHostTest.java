/*
 * Checks that configure, run on a fresh temporary app directory, leaves the Android extension and
 * the dependency configurations holding the values the script sets. configureApp runs once per
 * class and stores the project in static fields that every test reads, so no test should change
 * that project. The last test configures a second project to show that the script class can run
 * again without one project's paths leaking into the other. It also runs the script on a bare
 * project to show that it fails when the plugin is absent.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.build.api.dsl.ApplicationBuildType;
import com.android.build.api.dsl.ApplicationDefaultConfig;
import com.android.build.api.dsl.CompileOptions;

import groovy.lang.MissingMethodException;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs the compiled build script through BuildScriptHost on the real Gradle and Android plugin. */
public class BuildScriptHostTest {
   /**
    * As a ClassRule the folder is created before configureApp and deleted after all tests, so
    * appDir stays valid for the whole class.
    */
   @ClassRule
   public static final TemporaryFolder temp = new TemporaryFolder();

   private static File appDir;
   private static Project project;

   @BeforeClass
   public static void configureApp() throws Exception {
      appDir = temp.newFolder("app");
      // Configured once, so every test reads this same project rather than building its own.
      project = BuildScriptHost.configure(appDir);
   }

   private static List<String> declared(String configuration) {
      // Formats every dependency of the named configuration as group:name:version; unlike
      // describe, it does not filter by dependency type.
      return project.getConfigurations().getByName(configuration).getDependencies().stream()
            .map(dependency -> dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion())
            .collect(Collectors.toList());
   }

   private static File releaseRules(Project project) {
      List<File> files = BuildScriptHost.android(project).getBuildTypes().getByName("release").getProguardFiles();
      // Takes the last proguard file, which the release test shows is the app's own
      // proguard-rules.pro; an empty list would make get(-1) throw.
      return files.get(files.size() - 1);
   }

   @Test
   public void androidBlockSetsNamespaceAndCompileSdk() {
      assertEquals("com.tpintegrador.kinoapp", BuildScriptHost.android(project).getNamespace());
      assertEquals(Integer.valueOf(33), BuildScriptHost.android(project).getCompileSdk());
   }

   @Test
   public void defaultConfigSetsIdsSdksVersionsAndRunner() {
      ApplicationDefaultConfig defaults = BuildScriptHost.android(project).getDefaultConfig();
      assertEquals("com.tpintegrador.kinoapp", defaults.getApplicationId());
      assertEquals(Integer.valueOf(21), defaults.getMinSdk());
      assertEquals(Integer.valueOf(32), defaults.getTargetSdk());
      assertEquals(Integer.valueOf(1), defaults.getVersionCode());
      assertEquals("1.0", defaults.getVersionName());
      assertEquals("androidx.test.runner.AndroidJUnitRunner", defaults.getTestInstrumentationRunner());
   }

   @Test
   public void releaseBuildTypeHasMinifyOffAndProguardFiles() {
      ApplicationBuildType release = BuildScriptHost.android(project).getBuildTypes().getByName("release");
      assertFalse(release.isMinifyEnabled());
      List<File> files = release.getProguardFiles();
      assertEquals(2, files.size());
      // The plugin's default file is checked only by name prefix, whereas the app file below is
      // compared as a full path under appDir.
      assertTrue(files.get(0).getName().startsWith("proguard-android-optimize.txt"));
      assertEquals(new File(appDir, "proguard-rules.pro"), files.get(1));
   }

   @Test
   public void compileOptionsSetJava8() {
      CompileOptions options = BuildScriptHost.android(project).getCompileOptions();
      assertEquals(JavaVersion.VERSION_1_8, options.getSourceCompatibility());
      assertEquals(JavaVersion.VERSION_1_8, options.getTargetCompatibility());
   }

   @Test
   public void buildFeaturesTurnOnViewBinding() {
      assertEquals(Boolean.TRUE, BuildScriptHost.android(project).getBuildFeatures().getViewBinding());
   }

   @Test
   public void dependenciesDeclareImplementationAndTestImplementation() {
      assertEquals(Arrays.asList("androidx.appcompat:appcompat:1.5.1", "com.google.android.material:material:1.7.0",
            "androidx.recyclerview:recyclerview:1.2.1", "androidx.cardview:cardview:1.0.0",
            "com.thoughtbot:expandablerecyclerview:1.3"), declared("implementation"));
      assertEquals(Arrays.asList("junit:junit:4.13.2"), declared("testImplementation"));
   }

   @Test
   public void scriptRunsAgainAndFailsAsGradleDoes() throws Exception {
      File otherDir = temp.newFolder("other");
      Project other = BuildScriptHost.configure(otherDir);
      assertEquals("com.tpintegrador.kinoapp", BuildScriptHost.android(other).getNamespace());
      // Each project resolves proguard-rules.pro against its own directory, and the next line
      // shows the first project still points at appDir, so a second run leaves earlier results
      // unchanged.
      assertEquals(new File(otherDir, "proguard-rules.pro"), releaseRules(other));
      assertEquals(new File(appDir, "proguard-rules.pro"), releaseRules(project));

      // This project never has the Android plugin applied, so no android extension exists and the
      // script's android call cannot resolve.
      Project bare = ProjectBuilder.builder().withProjectDir(temp.newFolder("bare")).build();
      try {
         BuildScriptHost.runScript(bare);
         fail("the script ran without the Android plugin");
      } catch (MissingMethodException failure) {
         // The message is also passed as the assertion text, so a failure caused by some other
         // missing method shows which one it was.
         assertTrue(failure.getMessage(), failure.getMessage().contains("android"));
      }
   }
}
