gesture
- Duration -
lowMin: 600.0
- Image Path -
particle.png
