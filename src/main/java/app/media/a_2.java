package app.media;

public class a_2 {
}
