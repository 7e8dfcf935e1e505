# Packs src/main/res with the ids of R.java, then runs the tests.
set -e
mvn -q test-compile
awk '/class/{t=$5}/int/{split($4,a,"[=;]");print"com.sellerex.books667:"t"/"a[1]"="a[2]}' src/main/java/com/sellerex/books667/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
unzip -oq ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -q surefire:test
