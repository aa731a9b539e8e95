J = $(dir $(realpath $(shell which javac)))../include

all:
	mvn -q dependency:copy -Dartifact=androidx.annotation:annotation-jvm:1.8.1 -DoutputDirectory=target
	g++ -shared -fPIC -I$J -I$J/linux src/main/cpp/thing-outpoint.cpp -o target/libthing-outpoint.so
	gcc -shared -x c /dev/null -o target/libc++_shared.so
	javac -cp 'target/*' -d target/classes $(shell find src/main/java stubs -name '*.java')
	java -ea -Djava.library.path=target -cp target/classes src/test/java/Check.java
